/*
 * Action event with code E_C_001, the same code InPlaceLocation returns; its other overrides
 * return fixed values and process does nothing.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public class JustArrivedToSignficant extends BaseActionEvent {

	public JustArrivedToSignficant(ClientCallback clientCallback) {
		super(clientCallback);
	  }

	@Override
	public String getEventCode() {
		return "E_C_001";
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
	public boolean isEventApplied(List<TimeLineEvent> timeLineEvents, List<ActivityMinute> activityMinutes) {
		return false;
	}

	@Override
	public void process(EventData eventData) {
	
	}

}
