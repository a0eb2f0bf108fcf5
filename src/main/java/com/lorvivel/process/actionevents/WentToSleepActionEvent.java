/*
 * Signals that the user went to sleep when the last timeline event is of type SLEEPING. Only the
 * list-based isEventApplied does any checking, and process does nothing. getEventCode returns a
 * readable phrase rather than a coded identifier.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public class WentToSleepActionEvent extends BaseActionEvent {

    public WentToSleepActionEvent(ClientCallback clientCallback) {
        super(clientCallback);
    }

    @Override
    public void process(EventData eventData) {
    }

    @Override
    public boolean isEventApplied(EventData eventData) {
        return false;
    }

    @Override
    public ActionEventResponse createEventParams() {
        return null;
    }

    @Override
    public String getEventCode() {
        return "user went to sleep";
    }

    @Override
    public boolean isEventApplied(List<TimeLineEvent> events, List<ActivityMinute> activityMinutes) {
        return isLastEventFromType(events, EventType.SLEEPING);
    }
}
