/*
 * Feeds EventsManager fake location data and records every response its callback receives, so each
 * test can check how many events fired and with which node.
 */
package com.lorvivel.process.actionevents;

import static com.lorvivel.process.actionevents.Fakes.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventsManagerTest {

    private final Location home = at(52.52, 13.405);
    private final Node homeNode = node("home", home);
    /**
     * The office is 5 km north and listed first, so only home lies near any test point.
     */
    private final NodesProvider provider = nodes(node("office", north(home, 5000)), homeNode);
    private final List<ActionEventResponse> received = new ArrayList<ActionEventResponse>();
    private final EventsManager manager = new EventsManager(new ClientCallback() {
        public void updateOnEvent(ActionEventResponse response) {
            received.add(response);
        }
    });

    @Test
    public void leavingAPlaceNotifiesOnceWithTheOldNode() {
        manager.runEvents(data(provider, north(home, 10), north(home, 200)));

        assertEquals(1, received.size());
        assertSame(homeNode, received.get(0).getNode());
        // Timestamps are in whole seconds, and the two-second tolerance absorbs the clock moving
        // on during the run.
        assertEquals(System.currentTimeMillis() / 1000, received.get(0).getTimeStamp(), 2);
    }

    @Test
    public void staysSilentWithinRangeOrWithoutAnOldLocation() {
        // Neither a move from 10 m to 55 m nor a move with no old location may call back.
        manager.runEvents(data(provider, north(home, 10), north(home, 55)));
        manager.runEvents(data(provider, null, north(home, 200)));

        assertTrue(received.isEmpty());
    }
}
