/*
 * Runs the library against two hand-made places about 1.1 km apart, which is 0.01 degree of
 * latitude on DistanceCalculator's 6371 km sphere, and prints what comes back. main first hands
 * EventsManager the move from home to a point 200 m north, and the responses arrive through the
 * callback. It then calls PlaceEvents directly for that same move, and again for the step from
 * there to about 11 m short of the gym.
 */
import com.lorvivel.process.actionevents.*;

import java.util.Arrays;
import java.util.List;

/**
 * A caller of the library: two known places, a user who walks 200 m away from one of them, and
 * then arrives beside the other.
 */
public class Example {

    /**
     * Places have no node of their own, so getNode is null for every location built here.
     */
    static Location at(final double lat, final double lng) {
        return new Location() {
            public double getLatitude() { return lat; }
            public double getLongitude() { return lng; }
            public Node getNode() { return null; }
        };
    }

    /**
     * One string serves as id, label, name and device name, and toString returns it so print shows
     * the place by name.
     */
    static Node place(final String name, final Location location) {
        return new Node() {
            public String getDeviceName() { return name; }
            public String getNodeType() { return "place"; }
            public String getMacAddress() { return null; }
            public String getIpAddress() { return null; }
            public String getNodeId() { return name; }
            public String getLabel() { return name; }
            public String getName() { return name; }
            public Location getLocation() { return location; }
            public String toString() { return name; }
        };
    }

    /**
     * A null response, meaning no event, is printed as "nothing" instead of failing.
     */
    static void print(String what, ActionEventResponse response) {
        System.out.println(what + ": " + (response == null ? "nothing"
                : response.getNode() + ", code " + response.getEventCode() + ", message "
                + response.getEventMessage() + ", at " + response.getTimeStamp()));
    }

    public static void main(String[] args) {
        final NodesProvider nodesProvider = () -> Arrays.asList(
                place("home", at(52.5200, 13.4050)),
                place("gym", at(52.5300, 13.4050)));
        final Location before = at(52.5200, 13.4050);
        final Location now = at(52.5218, 13.4050); // about 200 m north of home
        final Location atGym = at(52.5299, 13.4050);

        // Only the nodes and the two locations are set here, while the timeline and activity lists
        // are null.
        EventData eventData = new EventData() {
            public NodesProvider getNodesProvider() { return nodesProvider; }
            public List<TimeLineEvent> getTimeLineEvents() { return null; }
            public List<ActivityMinute> getActivityMinutes() { return null; }
            public LocationData getLocationData() {
                return new LocationData() {
                    public Location getOldLocation() { return before; }
                    public Location getCurrentLocation() { return now; }
                };
            }
        };
        new EventsManager(response -> print("callback", response)).runEvents(eventData);

        print("PlaceEvents, home to 200 m away", new PlaceEvents().process(before, now, nodesProvider));
        print("PlaceEvents, 200 m away to the gym", new PlaceEvents().process(now, atGym, nodesProvider));
    }
}
