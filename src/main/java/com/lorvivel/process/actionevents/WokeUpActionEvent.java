/*
 * Signals that the user woke up when the last timeline event is SLEEPING and at least one activity
 * minute maps to a tilt reading. The sleep check runs first, so minutes are scanned only after it
 * passes.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public class WokeUpActionEvent extends BaseActionEvent {

    public WokeUpActionEvent(ClientCallback clientCallback) {
        super(clientCallback);
    }

    @Override
    public boolean isEventApplied(List<TimeLineEvent> events, List<ActivityMinute> activityMinutes) {
        if (isLastEventFromType(events, EventType.SLEEPING) && isTiltExist(activityMinutes)) {
            return true;
        }
        return false;
    }

    @Override
    public String getEventCode() {
        return "user woke up";
    }

    /**
     * Linear scan that stops at the first tilt; an empty list gives false.
     */
    private boolean isTiltExist(List<ActivityMinute> activityMinutes) {
        for (ActivityMinute activityMinute : activityMinutes) {
            if (ActivityRecognitionType.get(activityMinute.getName()) == ActivityRecognitionType.TILT) {
                return true;
            }
        }
        return false;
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
    public void process(EventData eventData) {

    }
}
