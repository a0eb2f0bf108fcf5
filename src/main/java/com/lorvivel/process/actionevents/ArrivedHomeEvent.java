/*
 * Location checks for arrival at a known place. getNearbyNodes filters the provider's nodes by
 * distance from a location, and onLocationChanged either measures movement away from the base
 * location's node or searches for nodes near the new location.
 */
package com.lorvivel.process.actionevents;

import java.util.ArrayList;
import java.util.List;

public class ArrivedHomeEvent {

    /**
     * Threshold compared with DistanceCalculator.distFrom results in both range checks.
     */
    public static final int DISTANCE_RANGE = 50;

    /**
     * Returns true for any input; neither list is read.
     */
    public boolean isArrivedHome(List<TimeLineEvent> timeLineEvents, List<ActivityMinute> activityMinutes) {
        return true;
    }

    /**
     * Returns a new list, empty when no node lies within range; the provider's list is only read.
     */
    public List<Node> getNearbyNodes(Location location, NodesProvider nodesProvider) {

        List<Node> filteredNodes = new ArrayList<Node>();
        List<Node> nodes = nodesProvider.getNodes();
        for (Node node : nodes) {
            if (isDistanceInRange(location.getLatitude(), location.getLongitude(),
                    node.getLocation().getLatitude(), node.getLocation().getLongitude())) {
                filteredNodes.add(node);
            }
        }

        return filteredNodes;
    }

    private boolean isDistanceInRange(double startLat, double startLong, double endLat
            , double endLon) {


        double dist = DistanceCalculator.distFrom(startLat, startLong, endLat, endLon);
        // Inclusive bound: a distance of exactly DISTANCE_RANGE counts as in range, while
        // isDistanceOutOfRange uses a strict greater-than, so the two checks never both hold.
        if (dist <= DISTANCE_RANGE) {
            return true;
        }

        return false;
    }

    private boolean isDistanceOutOfRange(Location startLocation, Location endLocation
    ) {

        double dist = DistanceCalculator.distFrom(startLocation.getLatitude(), startLocation.getLongitude(),
                endLocation.getLatitude(), endLocation.getLongitude()
        );
        if (dist > DISTANCE_RANGE) {
            return true;
        }

        return false;
    }

    /**
     * With a node on the current base, tests whether the new location has moved away. Without one,
     * searches nodesProvider for nodes near the new location.
     */
    public  void onLocationChanged(Location currentBaseLocation, Location newLocation, NodesProvider nodesProvider){
        if( currentBaseLocation.getNode() != null ){

            if(isDistanceOutOfRange(currentBaseLocation, newLocation)) {
            }
        }else{
            List<Node> nearbyNodes = getNearbyNodes(newLocation,nodesProvider);
            if(nearbyNodes.isEmpty()){
            }
        }


    }
}
