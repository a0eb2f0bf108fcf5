/*
 * Action event for reaching a significant place after a commute that began at one. process applies
 * three checks in order: the newest timeline event is a commute type, that event carries a node,
 * and a node lies near the current location. Each check runs only if the one before it passed.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public class ArrivedToSignificantFromSignficant extends BaseActionEvent {

    public ArrivedToSignificantFromSignficant(ClientCallback clientCallback) {
        super(clientCallback);
    }



	/**
	 * Commute types; EventType.get returns null for an unlisted string, which matches none of
	 * these.
	 */
	EventType[] commuteTypes = {EventType.BICYCLING, EventType.DRIVING,
			EventType.EXERCISE, EventType.PUBLIC_TRANSPORT, EventType.RUNNING,
			EventType.WALK};
	@Override
	public void process(EventData eventData) {
		// Tested first; it reads the last timeline event and needs the list to be non-empty.
		if (isLastEventFromType(eventData.getTimeLineEvents(), commuteTypes)) {
			if (isLastPlaceLocationSignficant(eventData.getTimeLineEvents())) {
				if (isPlaceSignficant(eventData.getLocationData()
						.getCurrentLocation(), eventData.getNodesProvider())) {

				}

			}
		}

	}

	/**
	 * Uses the same last event as the type check and tests only that its node is non-null.
	 */
	protected boolean isLastPlaceLocationSignficant(
			List<TimeLineEvent> timelineEvents) {
		TimeLineEvent timelineEvent = timelineEvents.get(timelineEvents.size() - 1);
		return isPlaceSignficant(timelineEvent);
	}

	@Override
	public String getEventCode() {
		return null;
	}

	@Override
	public boolean isEventApplied(List<TimeLineEvent> timeLineEvents,
			List<ActivityMinute> activityMinutes) {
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
