/*
 * Finds the minute at which the user's current activity began. It groups consecutive activity
 * samples that round to the same minute into a MinuteCover, merging their names by a fixed
 * priority. getActivity walks these groups forward from the first sample, using the newest
 * timeline event's type to skip activities that are already recorded. The overrides of the
 * BaseActionEvent methods return fixed values, so only getActivity computes anything.
 */
package com.lorvivel.process.actionevents;

import com.lorvivel.helper.Helper;
import com.lorvivel.model.enums.ActivityRecognitionNaiveTypes;

import java.util.List;

public class ActivityStarted extends BaseActionEvent{

    /**
     * One group of adjacent samples in the same rounded minute: lastIndex is the list index of the
     * group's final sample and activityType is the merged activity for that group.
     */
    public class MinuteCover{

        private int lastIndex;
        private  String activityType;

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
    public ActivityStarted(ClientCallback clientCallback){
        super(clientCallback);
    }

    /**
     * Walks the samples minute by minute from the first one, tracking the current minute's
     * activity and rounded start. It stops at the first following minute with the same activity,
     * but only if that activity differs from the type of the last timeline event. Both lists must
     * be non-empty, and names must be non-null because compareTo is called on them. Returns the
     * activity with its rounded start.
     */
    public ActivityMinute getActivity(List<TimeLineEvent> timeLineEvents, List<ActivityMinute> activityMinutes)
    {
        // Newest timeline event's type; each step compares the current activity with it.
        String lastActivity = getLastEventType(timeLineEvents);
        MinuteCover lastMinuteCover = getMinuteCover(activityMinutes,0);
        String currentActivity = lastMinuteCover.getActivityType();
        long activityStartTime = Helper.roundMinute(activityMinutes.get(0).getStart());
        // The next group begins right after the last sample of the first group, so no sample is
        // read twice.
        int i = lastMinuteCover.getLastIndex() + 1;
        while(i < activityMinutes.size())
        {
            MinuteCover nextMinuteCover = getMinuteCover(activityMinutes,i);
            // Advances when the next minute differs or the current activity equals the last event
            // type. Example: last type "walk", minutes [on_foot, still, still] gives on_foot, then
            // still at minute 1, then a break there with still. If the loop runs out without a
            // break, the last group reached is returned.
            if((currentActivity.compareTo(nextMinuteCover.activityType)!=0) ||(currentActivity.compareTo(lastActivity)==0 ))
            {
                currentActivity = nextMinuteCover.getActivityType();
                // Start is the rounded minute of the group's first sample, index i.
                activityStartTime = Helper.roundMinute(activityMinutes.get(i).getStart());
                lastMinuteCover = nextMinuteCover;
                i = lastMinuteCover.getLastIndex() + 1;

            }
            else{
                break; //  Activity started here
            }
        }
        // Final copies so the anonymous ActivityMinute can capture them.
        final String activity = currentActivity;
        final long start = activityStartTime;
        return new ActivityMinute() {
            public long getStart() { return start; }
            public String getName() { return activity; }
        };
    }

    private String getLastEventType(List<TimeLineEvent> timeLineEvents)
    {
        return timeLineEvents.get(timeLineEvents.size()-1).getType();
    }
    /**
     * Extends the group while the next sample rounds to the same minute; samples of one minute
     * that are not adjacent form separate groups.
     */
    private  MinuteCover getMinuteCover(List<ActivityMinute> activityMinutes, int index)
    {
        MinuteCover minuteCover = new MinuteCover();
        minuteCover.setActivityType(activityMinutes.get(index).getName());
        minuteCover.setLastIndex(index);
        long currentMinute =  Helper.roundMinute(activityMinutes.get(index).getStart());
        int i = index + 1;
        while(i < activityMinutes.size() &&  currentMinute == Helper.roundMinute(activityMinutes.get(i).getStart()) )
        {
            minuteCover.setLastIndex(i);
            // Folds the group pairwise, so a group with several samples takes a state string from
            // ActivityRecognitionNaiveTypes, not necessarily one of the raw names.
            minuteCover.setActivityType(getDominantActivity(minuteCover.getActivityType(), activityMinutes.get(i).getName()));
            i++;
        }
        return minuteCover;


    }

    /**
     * Priority: IN_VEHICLE, then ON_FOOT, ON_BICYCLE, TILTING and UNKNOWN; any other pair,
     * including names matching none of these, yields STILL.
     */
    private String getDominantActivity(String prev, String curr)
    {
        if(ActivityRecognitionNaiveTypes.get(prev) == ActivityRecognitionNaiveTypes.IN_VEHICLE || ActivityRecognitionNaiveTypes.get(curr) == ActivityRecognitionNaiveTypes.IN_VEHICLE)
            return ActivityRecognitionNaiveTypes.IN_VEHICLE.getState();

        if(ActivityRecognitionNaiveTypes.get(prev) == ActivityRecognitionNaiveTypes.ON_FOOT || ActivityRecognitionNaiveTypes.get(curr) == ActivityRecognitionNaiveTypes.ON_FOOT)
            return ActivityRecognitionNaiveTypes.ON_FOOT.getState();

        if(ActivityRecognitionNaiveTypes.get(prev) == ActivityRecognitionNaiveTypes.ON_BICYCLE || ActivityRecognitionNaiveTypes.get(curr) == ActivityRecognitionNaiveTypes.ON_BICYCLE)
            return ActivityRecognitionNaiveTypes.ON_BICYCLE.getState();

        if(ActivityRecognitionNaiveTypes.get(prev) == ActivityRecognitionNaiveTypes.TILTING || ActivityRecognitionNaiveTypes.get(curr) == ActivityRecognitionNaiveTypes.TILTING)
            return ActivityRecognitionNaiveTypes.TILTING.getState();

        if(ActivityRecognitionNaiveTypes.get(prev) == ActivityRecognitionNaiveTypes.UNKNOWN || ActivityRecognitionNaiveTypes.get(curr) == ActivityRecognitionNaiveTypes.UNKNOWN)
            return ActivityRecognitionNaiveTypes.UNKNOWN.getState();

        return ActivityRecognitionNaiveTypes.STILL.getState();
    }

    @Override
    public String getEventCode() {
        return null;
    }

    @Override
    public boolean isEventApplied(List<TimeLineEvent> timeLineEvents, List<ActivityMinute> activityMinutes) {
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
