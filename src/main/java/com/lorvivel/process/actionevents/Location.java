/*
 * Exposes a point's latitude and longitude plus its linked node.
 */
package com.lorvivel.process.actionevents;

public interface Location {
    double getLatitude();
    double getLongitude();
    Node getNode();
}
