package com.lorvivel.process.actionevents;

/**
 * What an event hands to its caller: the event code and message, the time in whole seconds since
 * the epoch, and the node the event concerns.
 */
public class ActionEventResponse {

    private String eventCode;
    private String eventMessage;
    private long timeStamp;
    private Node node;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventMessage() {
        return eventMessage;
    }

    public void setEventMessage(String eventMessage) {
        this.eventMessage = eventMessage;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }
}
