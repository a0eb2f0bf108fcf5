/*
 * Action event for a finished run. isEventApplied holds when the newest timeline event is running,
 * the run check passes, and no activity sample is named on_foot; the other overrides return fixed
 * values.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public class FinishedRuningActionEvent extends BaseActionEvent {

	public FinishedRuningActionEvent(ClientCallback clientCallback) {
		super(clientCallback);
	}


	

	@Override
	public boolean isEventApplied(List<TimeLineEvent> timeLineEvents,
			List<ActivityMinute> activityMinutes) {
		
		// Conditions short-circuit left to right; the first reads the last timeline event, so that
		// list must be non-empty.
		if(isLastEventFromType(timeLineEvents, EventType.RUNNING)&& 
				isRuningWithPhone(timeLineEvents.get(timeLineEvents.size()-1))&&
					!onFootExistInLast5Min(activityMinutes)){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns true for any event.
	 */
	private boolean isRuningWithPhone(TimeLineEvent runingEvent){
		return true;
	}
	
	/**
	 * Checks every entry of the given list for the exact name "on_foot" and ignores start times;
	 * an empty list returns false.
	 */
	private boolean onFootExistInLast5Min(List<ActivityMinute> activityMinutes)
	{
		for(ActivityMinute activityMinute : activityMinutes)
		{
			if(activityMinute.getName().compareTo("on_foot")==0)
			{
				return true;
			}
		}
		return false;
	}
	

	@Override
	public String getEventCode() {
		return "finished runing";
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
