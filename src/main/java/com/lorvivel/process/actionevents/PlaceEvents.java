/*
 * Turns a move between two locations into an enter or leave message for a nearby node, or null
 * when neither applies.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public class PlaceEvents extends BasePlaceActionEvent {
    private static final String enterMessage = "user enter place";
    private static final String leftMessage = "user left place";

    /**
     * Leaving is checked only when the last location had nodes nearby and the new one is out of
     * range. With no last location, or no nodes near it, entering is checked at the new location
     * instead. Staying within range yields null.
     */
    public ActionEventResponse process(Location lastLocation, Location newLocation, NodesProvider nodesProvider) {
        if (lastLocation != null) {
            List<Node> lastLocationNodes = getNearbyNodes(lastLocation, nodesProvider);

            if (lastLocationNodes != null && !lastLocationNodes.isEmpty()) {
                if (isDistanceOutOfRange(lastLocation, newLocation)) { //go out of place
                    return publishMessage(lastLocationNodes.get(0), PlaceEvents.leftMessage);
                }
            } else {
                return userEnterNode(newLocation, nodesProvider);
            }
        } else {
            return userEnterNode(newLocation, nodesProvider);
        }
        return null;
    }

    private ActionEventResponse userEnterNode(Location newLocation, NodesProvider nodesProvider) {
        List<Node> nearbyNodes = getNearbyNodes(newLocation, nodesProvider);
        if (nearbyNodes != null && !nearbyNodes.isEmpty()) {
            return publishMessage(nearbyNodes.get(0), enterMessage);
        }
        return null;
    }

    @Override
    protected String getEventCode() {
        return "E_C_002";
    }
}
