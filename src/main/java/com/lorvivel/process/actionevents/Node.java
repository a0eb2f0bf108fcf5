/*
 * Describes a node by identifiers, network addresses, labels and location; place checks compare
 * that location's coordinates.
 */
package com.lorvivel.process.actionevents;

public interface Node {
    public String getDeviceName();
    public String getNodeType();
    public String getMacAddress();
    public String getIpAddress();
    public String getNodeId();
    public String getLabel();
    public String getName();
    public Location getLocation();
}
