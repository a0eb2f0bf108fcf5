/*
 * Resolves a location to the first provider node within DISTANCE_RANGE of it, or null if none is
 * that close.
 */
package com.lorvivel.process.actionevents;

import java.util.ArrayList;
import java.util.List;

public class PlaceIndentifier implements PlaceIdetntifierStrategy{
    /**
     * Limit compared against DistanceCalculator.distFrom; a node exactly this far away still
     * counts as nearby.
     */
    private static final int DISTANCE_RANGE = 50;

    @Override
    public Node idetntifyLocation(Location location, NodesProvider nodesProvider) {
        List<Node> nearbyNodes = getNearbyNodes(location, nodesProvider);
        if (nearbyNodes != null && !nearbyNodes.isEmpty()) {
            return nearbyNodes.get(0);
        }
        return null;
    }

    /**
     * Filters every provider node in list order, so the first result is the earliest in range, not
     * the closest.
     */
    private List<Node> getNearbyNodes(Location location, NodesProvider nodesProvider) {
        List<Node> nearbyNodes = new ArrayList<>();
        List<Node> nodes = nodesProvider.getNodes();
        for (Node node : nodes) {
            if (isDistanceInRange(location.getLatitude(), location.getLongitude(), node.getLocation().getLatitude(),
                    node.getLocation().getLongitude())) {
                nearbyNodes.add(node);
            }
        }
        return nearbyNodes;
    }

    private boolean isDistanceInRange(double startLat, double startLong, double endLat, double endLon) {
        return DistanceCalculator.distFrom(startLat, startLong, endLat, endLon) <= DISTANCE_RANGE;
    }

}
