/*
 * Checks the location-based events and node lookup against a home node and an office node 5 km
 * north of it. Each test builds fresh event objects and reads the code, message and node of the
 * single response, or checks for null when nothing should happen.
 */
package com.lorvivel.process.actionevents;

import static com.lorvivel.process.actionevents.Fakes.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class LocationEventsTest {

    private final Location home = at(52.52, 13.405);
    private final Node homeNode = node("home", home);
    private final Location office = north(home, 5000);
    private final Node officeNode = node("office", office);
    private final NodesProvider provider = nodes(officeNode, homeNode);

    @Test
    public void placeEventsReportsEnteringAndLeaving() {
        // With no old location, a point 20 m from the office counts as entering it.
        ActionEventResponse entered = new PlaceEvents().process(null, north(office, 20), provider);
        assertEquals("E_C_002", entered.getEventCode());
        assertEquals("user enter place", entered.getEventMessage());
        assertSame(officeNode, entered.getNode());

        ActionEventResponse left = new PlaceEvents().process(north(home, 10), north(home, 200), provider);
        assertEquals("user left place", left.getEventMessage());
        assertSame(homeNode, left.getNode());

        // Both points stay near home, so no place event is expected.
        assertNull(new PlaceEvents().process(north(home, 10), north(home, 40), provider));
    }

    @Test
    public void inPlaceIsReportedOnlyWhileTheUserStays() {
        ActionEventResponse inPlace = new InPlaceLocation().process(north(home, 10), north(home, 40), provider);
        assertEquals("E_C_001", inPlace.getEventCode());
        assertEquals("user in place", inPlace.getEventMessage());
        assertSame(homeNode, inPlace.getNode());

        assertNull(new InPlaceLocation().process(north(home, 10), north(home, 200), provider));
    }

    @Test
    public void nearbyNodesAreThoseWithinFiftyMetresInProviderOrder() {
        // Nodes at 51, 49 and 10 m, listed in that order, sit around the 50 m boundary.
        Node at51 = node("51 m", north(home, 51));
        Node at49 = node("49 m", north(home, 49));
        Node at10 = node("10 m", north(home, 10));
        NodesProvider around = nodes(at51, at49, at10);

        // The 49 m node wins over the closer 10 m one because the lookup takes the first node in
        // range in provider order.
        assertSame(at49, new PlaceIndentifier().idetntifyLocation(home, around));
        assertEquals(Arrays.asList(at49, at10), new ArrivedHomeEvent().getNearbyNodes(home, around));

        // At 1000 m nothing is in range, so the lookup gives null and the nearby list is empty.
        Location nowhere = north(home, 1000);
        assertNull(new PlaceIndentifier().idetntifyLocation(nowhere, around));
        assertEquals(Collections.emptyList(), new ArrivedHomeEvent().getNearbyNodes(nowhere, around));
        // home has no node, so the new location is searched in the provider.
        new ArrivedHomeEvent().onLocationChanged(home, nowhere, around);
    }
}
