/*
 * Timeline entry with a type string, a duration and a related node.
 */
package com.lorvivel.process.actionevents;

public interface TimeLineEvent {
    public String getType();
    public Long getDuration();
    public Node getNode();
}
