/*
 * Reports that the user left a place. When an old location exists, has nodes nearby, and the move
 * to the current location is out of range, it notifies with the first nearby node attached.
 * getEventCode returns null.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public class JustLeftActionEvent extends BaseActionEvent {

    public JustLeftActionEvent(ClientCallback clientCallback) {
        super(clientCallback);
    }

    @Override
    public void process(EventData eventData) {
        //if user left place
        if (eventData.getLocationData() != null &&
                eventData.getLocationData().getOldLocation() != null) {
            List<Node> lastLocationNodes = getNearbyNodes(eventData.getLocationData().getOldLocation()
                    , eventData.getNodesProvider());

            if (lastLocationNodes != null && !lastLocationNodes.isEmpty()) {
                if (isDistanceOutOfRange(eventData.getLocationData().getOldLocation(),
                        eventData.getLocationData().getCurrentLocation())) {
                    notify(createEventParams(lastLocationNodes.get(0)));
                }
            }
        }
    }

    @Override
    public String getEventCode() {
        return null;
    }

    @Override
    public boolean isEventApplied(EventData eventData) {
        return false;
    }

    /**
     * Extends the base response from createEventParams with the given node; that base call must
     * return a non-null object.
     */
    public ActionEventResponse createEventParams(Node node) {
        ActionEventResponse actionEventResponse = createEventParams();
        actionEventResponse.setNode(node);
        return actionEventResponse;
    }

    @Override
    public boolean isEventApplied(List<TimeLineEvent> events, List<ActivityMinute> activityMinutes) {
        return false;
    }
}
