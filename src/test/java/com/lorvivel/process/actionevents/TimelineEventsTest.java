/*
 * Checks the events that read the timeline and the per-minute activity samples, each built with a
 * null argument and queried directly. Samples start at whole minutes from T, so steps of 60000 ms
 * give neighbouring minutes.
 */
package com.lorvivel.process.actionevents;

import static com.lorvivel.process.actionevents.Fakes.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class TimelineEventsTest {

    /** Start of a minute, in milliseconds since the epoch. */
    private static final long T = 1700000040000L;

    @Test
    public void wentToSleepFollowsTheLastTimelineEvent() {
        WentToSleepActionEvent event = new WentToSleepActionEvent(null);
        // Only the last timeline event decides, and sleeping must come last.
        assertTrue(event.isEventApplied(timeline("place", "sleeping"), samples()));
        assertFalse(event.isEventApplied(timeline("sleeping", "place"), samples()));
    }

    @Test
    public void wokeUpNeedsSleepingAndATilt() {
        WokeUpActionEvent event = new WokeUpActionEvent(null);
        // A tilt sample is needed, and it counts only while the timeline shows sleeping.
        assertTrue(event.isEventApplied(timeline("sleeping"), samples(T, "still", T + 60000, "tilt")));
        assertFalse(event.isEventApplied(timeline("sleeping"), samples(T, "still")));
        assertFalse(event.isEventApplied(timeline("place"), samples(T, "tilt")));
    }

    @Test
    public void finishedRunningNeedsRunningWithoutOnFoot() {
        FinishedRuningActionEvent event = new FinishedRuningActionEvent(null);
        // Running ends when no on_foot sample follows it, and a walk timeline does not qualify.
        assertTrue(event.isEventApplied(timeline("running"), samples(T, "still")));
        assertFalse(event.isEventApplied(timeline("running"), samples(T, "still", T + 60000, "on_foot")));
        assertFalse(event.isEventApplied(timeline("walk"), samples(T, "still")));
    }

    @Test
    public void activityEndsOnTwoNeighbouringMinutesOfAnotherActivity() {
        JustEndedEvent event = new JustEndedEvent(null);
        // still and in_vehicle within one minute make an in_vehicle minute, and the next one starts
        // at T + 60000.
        assertTrue(event.isActivityEnded(timeline("place"),
                samples(T, "still", T + 59999, "in_vehicle", T + 60000, "in_vehicle")));
        // Two minutes of the activity the timeline already shows do not make an ending.
        assertFalse(event.isActivityEnded(timeline("in_vehicle"),
                samples(T, "in_vehicle", T + 60000, "in_vehicle")));
        // Still fills just one minute between the on_foot minutes, so no two neighbouring minutes
        // share another activity.
        assertFalse(event.isActivityEnded(timeline("place"),
                samples(T, "on_foot", T + 60000, "still", T + 120000, "on_foot")));
    }

    @Test
    public void activityStartsAtTheFirstOfTwoMinutesOfOneActivity() {
        // T + 120030 falls in the minute starting at T + 120000, so the on_foot samples fill
        // neighbouring minutes and the start reported is the first of them, T + 60000.
        ActivityMinute started = new ActivityStarted(null).getActivity(timeline("place"),
                samples(T, "still", T + 60000, "on_foot", T + 120030, "on_foot"));
        assertEquals("on_foot", started.getName());
        assertEquals(T + 60000, started.getStart());
    }
}
