/*
 * Builds in-memory versions of the caller-supplied interfaces so tests can place nodes at exact
 * distances from one another. Locations are moved along a meridian, where the haversine distance
 * equals the radius times the latitude difference, so north(home, 200) lies 200 m from home by
 * DistanceCalculator. data bundles a provider and two locations with a one-event timeline and no
 * activity samples.
 */
package com.lorvivel.process.actionevents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test-side implementations of the interfaces the library's caller supplies.
 */
class Fakes {

    /** Metres in one degree of latitude on DistanceCalculator's sphere. */
    static final double METRES_PER_DEGREE = 6371000 * Math.PI / 180;

    static Location at(final double lat, final double lng) {
        return new Location() {
            public double getLatitude() { return lat; }
            public double getLongitude() { return lng; }
            public Node getNode() { return null; }
        };
    }

    /**
     * Only the latitude changes: 200 m adds about 0.0017987 degrees, and a negative distance moves
     * south.
     */
    static Location north(Location from, double metres) {
        return at(from.getLatitude() + metres / METRES_PER_DEGREE, from.getLongitude());
    }

    static Node node(final String name, final Location location) {
        return new Node() {
            public String getDeviceName() { return name; }
            public String getNodeType() { return "place"; }
            public String getMacAddress() { return null; }
            public String getIpAddress() { return null; }
            public String getNodeId() { return name; }
            public String getLabel() { return name; }
            public String getName() { return name; }
            public Location getLocation() { return location; }
        };
    }

    /**
     * The list keeps argument order, which tests rely on when the first matching node matters, and
     * it is fixed-size.
     */
    static NodesProvider nodes(Node... nodes) {
        final List<Node> list = Arrays.asList(nodes);
        return new NodesProvider() {
            public List<Node> getNodes() { return list; }
        };
    }

    /**
     * Each event lasts 60 and has no node, and the last argument becomes the last event.
     */
    static List<TimeLineEvent> timeline(String... types) {
        List<TimeLineEvent> events = new ArrayList<TimeLineEvent>();
        for (final String type : types) {
            events.add(new TimeLineEvent() {
                public String getType() { return type; }
                public Long getDuration() { return 60L; }
                public Node getNode() { return null; }
            });
        }
        return events;
    }

    /** Samples as pairs of start time in milliseconds and activity name. */
    static List<ActivityMinute> samples(Object... startsAndNames) {
        List<ActivityMinute> minutes = new ArrayList<ActivityMinute>();
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException. A
        // start given as an int instead of a long literal throws ClassCastException.
        for (int i = 0; i < startsAndNames.length; i += 2) {
            final long start = (Long) startsAndNames[i];
            final String name = (String) startsAndNames[i + 1];
            minutes.add(new ActivityMinute() {
                public long getStart() { return start; }
                public String getName() { return name; }
            });
        }
        return minutes;
    }

    static EventData data(final NodesProvider provider, final Location old, final Location current) {
        final LocationData locationData = new LocationData() {
            public Location getOldLocation() { return old; }
            public Location getCurrentLocation() { return current; }
        };
        return new EventData() {
            public NodesProvider getNodesProvider() { return provider; }
            // The list is built anew on every call and always holds a single place event.
            public List<TimeLineEvent> getTimeLineEvents() { return timeline("place"); }
            public List<ActivityMinute> getActivityMinutes() { return samples(); }
            public LocationData getLocationData() { return locationData; }
        };
    }
}
