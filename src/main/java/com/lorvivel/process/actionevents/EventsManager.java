/*
 * Runs each registered action-event handler on a given event snapshot. The handler list is built
 * on first use with the callback passed at construction.
 */
package com.lorvivel.process.actionevents;

import java.util.ArrayList;
import java.util.List;

public class EventsManager implements ActionEventsManager {

	List<BaseActionEvent> actionEventsHandlers = null;
	PlaceEvents placeEvents = null;
	ClientCallback clientCallback = null;
	private static ActionEventsManager actionEventsManager = null;

	public EventsManager(ClientCallback clientCallback) {
		this.clientCallback = clientCallback;
	}

	/**
	 * Calls process on each handler in list order with the same EventData.
	 */
	public void runEvents(EventData eventData) {

		for (BaseActionEvent actionEventsHandler : getActionEventsHandlers()) {
			actionEventsHandler.process(eventData);

		}
	}

	/**
	 * Created lazily once; it holds just a JustLeftActionEvent, sharing this manager's callback.
	 */
	List<BaseActionEvent> getActionEventsHandlers() {
		if (actionEventsHandlers == null) {
			actionEventsHandlers = new ArrayList<BaseActionEvent>();
			actionEventsHandlers.add(new JustLeftActionEvent(clientCallback));
		}
		return actionEventsHandlers;
	}
}
