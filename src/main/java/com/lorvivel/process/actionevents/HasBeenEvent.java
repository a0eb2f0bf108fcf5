/*
 * Action event with code E_C_023 for a stay or activity that has lasted some time. process tests
 * whether the newest timeline event is a place, running, walk or sleeping event and, if so, puts
 * that event's duration into a string map.
 */
package com.lorvivel.process.actionevents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HasBeenEvent extends BaseActionEvent {

	@Override
	public boolean isEventApplied(EventData eventData) {
		return false;
	}
	public HasBeenEvent(ClientCallback clientCallback) {
		super(clientCallback);
	}

	/**
	 * Types isLastEventFromType accepts in process.
	 */
	EventType[] eventTypes = { EventType.PLACE, EventType.RUNNING,
			EventType.WALK, EventType.SLEEPING };

	@Override
	public void process(EventData eventData) {
		if ((isLastEventFromType(eventData.getTimeLineEvents(), eventTypes))) {
			Map<String, String> params = new HashMap<String, String>();
			// Needs a non-null duration on the last event, since toString is called on it.
			params.put("duration",
					eventData.getTimeLineEvents()
							.get(eventData.getTimeLineEvents().size() - 1)
							.getDuration().toString());

		}
	}

	@Override
	public String getEventCode() {
		return "E_C_023";
	}

	@Override
	public boolean isEventApplied(List<TimeLineEvent> timeLineEvents,
			List<ActivityMinute> activityMinutes) {
		return false;
	}

	@Override
	public ActionEventResponse createEventParams() {
		return null;
	}

}
