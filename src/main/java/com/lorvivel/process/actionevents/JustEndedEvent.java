/*
 * Checks whether an activity has just ended by comparing activity-recognition minutes with the
 * last timeline event's type. process runs the check only after a movement or place event.
 * getMinuteCover merges minutes that share a rounded start minute into one group, and
 * getDominantActivity settles clashes within a group. isActivityEnded then walks these groups in
 * order. Both lists must be non-empty, and same-minute readings must sit next to each other,
 * because grouping stops at the first new minute.
 */
package com.lorvivel.process.actionevents;

import com.lorvivel.helper.Helper;
import com.lorvivel.model.enums.ActivityRecognitionNaiveTypes;

import java.util.List;

public class JustEndedEvent extends BaseActionEvent {

    public JustEndedEvent(ClientCallback clientCallback) {
        super(clientCallback);
    }

    /**
     * Last timeline event types after which the end check runs.
     */
    EventType[] eventTypes = {EventType.BICYCLING, EventType.WALK, EventType.RUNNING, EventType.DRIVING, EventType.PLACE};

    @Override
    public void process(EventData eventData) {
        if (isLastEventFromType(eventData.getTimeLineEvents(), eventTypes)) {
            isActivityEnded(eventData.getTimeLineEvents(), eventData.getActivityMinutes());
        }
    }

    @Override
    public String getEventCode() {
        return "E_C_012";
    }

    /**
     * Returns true at the first two adjacent groups that share an activity differing from the last
     * event's type, else false. Example: groups A, B, B after a last event of type C return true
     * at the third group.
     */
    public boolean isActivityEnded(List<TimeLineEvent> events, List<ActivityMinute> activityMinutes) {
        String lastActivity = getLastEventType(events);
        MinuteCover minuteCover = getMinuteCover(activityMinutes,
                0);
        String currentActivity = minuteCover.getActivityType();

        long lastMinute = Helper.roundMinute(activityMinutes.get(0).getStart());

        // walk the minutes one rounded-minute group at a time
        for (int i = minuteCover.lastIndex + 1; i < activityMinutes.size(); i = minuteCover.lastIndex + 1) {
            // The next index skips past the group just read, so each minute is inspected once.
            minuteCover = getMinuteCover(activityMinutes, i);
            // Two consecutive matching groups are required, so a lone differing group cannot
            // trigger a result.
            if (currentActivity.compareTo(minuteCover.activityType) == 0) {
                if (currentActivity.compareTo(lastActivity) != 0) {
                    return true;
                }
            }
            currentActivity = minuteCover.getActivityType();
            lastMinute = Helper.roundMinute(activityMinutes.get(i).getStart());
        }

        return false;
    }

    private String getLastEventType(List<TimeLineEvent> events) {
        return events.get(events.size() - 1).getType();
    }

    /**
     * Folds each following reading with the same rounded start into the group. Example: rounded
     * starts 5, 5, 5, 6 at indices 3 to 6 give lastIndex 5, and the loop breaks at index 6.
     */
    private MinuteCover getMinuteCover(List<ActivityMinute> activityMinutes, int index) {
        MinuteCover minuteCover = new MinuteCover();

        minuteCover.setActivityType(activityMinutes.get(index).getName());
        minuteCover.setLastIndex(index);
        long minute = Helper.roundMinute(activityMinutes.get(index).getStart());
        for (int i = index + 1; i < activityMinutes.size(); i++) {
            if (minute == Helper.roundMinute(activityMinutes.get(i).getStart())) {
                minuteCover.setLastIndex(i);
                minuteCover.setActivityType(getDominantActivity(minuteCover.getActivityType(), activityMinutes.get(i).getName()));
            } else {
                break;
            }
        }
        return minuteCover;
    }

    // picks the dominant activity of two readings within the same minute
    private String getDominantActivity(String previousVal, String currentVal) {
        // Checks run in a fixed order: in-vehicle beats on-foot, then on-bicycle, tilting and
        // unknown, and still is returned when none match. Results are the enum's state strings,
        // not the raw input names.
        if (ActivityRecognitionNaiveTypes.get(previousVal) == ActivityRecognitionNaiveTypes.IN_VEHICLE
                || ActivityRecognitionNaiveTypes.get(currentVal) == ActivityRecognitionNaiveTypes.IN_VEHICLE) {
            return ActivityRecognitionNaiveTypes.IN_VEHICLE.getState();
        } else if (ActivityRecognitionNaiveTypes.get(previousVal) == ActivityRecognitionNaiveTypes.ON_FOOT
                || ActivityRecognitionNaiveTypes.get(currentVal) == ActivityRecognitionNaiveTypes.ON_FOOT) {
            return ActivityRecognitionNaiveTypes.ON_FOOT.getState();
        } else if (ActivityRecognitionNaiveTypes.get(previousVal) == ActivityRecognitionNaiveTypes.ON_BICYCLE
                || ActivityRecognitionNaiveTypes.get(currentVal) == ActivityRecognitionNaiveTypes.ON_BICYCLE) {
            return ActivityRecognitionNaiveTypes.ON_BICYCLE.getState();
        } else if (ActivityRecognitionNaiveTypes.get(previousVal) == ActivityRecognitionNaiveTypes.TILTING
                || ActivityRecognitionNaiveTypes.get(currentVal) == ActivityRecognitionNaiveTypes.TILTING) {
            return ActivityRecognitionNaiveTypes.TILTING.getState();
        } else if (ActivityRecognitionNaiveTypes.get(previousVal) == ActivityRecognitionNaiveTypes.UNKNOWN
                || ActivityRecognitionNaiveTypes.get(currentVal) == ActivityRecognitionNaiveTypes.UNKNOWN) {
            return ActivityRecognitionNaiveTypes.UNKNOWN.getState();
        }
        return ActivityRecognitionNaiveTypes.STILL.getState();
    }

    /**
     * Result of getMinuteCover: the group's last index and its combined activity.
     */
    public class MinuteCover {
        private int lastIndex;
        private String activityType;

        public int getLastIndex() {
            return lastIndex;
        }

        public void setLastIndex(int lastIndex) {
            this.lastIndex = lastIndex;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }
    }

    @Override
    public boolean isEventApplied(List<TimeLineEvent> events, List<ActivityMinute> activityMinutes) {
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
}
