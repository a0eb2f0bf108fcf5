package com.lorvivel.process.actionevents;

import java.util.List;

public class InPlaceLocation extends BasePlaceActionEvent {

	private static final String inPlaceMessage = "user in place";

	/**
	 * Returns a response for the first node near lastLocation only while newLocation lies within
	 * DISTANCE_RANGE of it; otherwise returns null. A null newLocation returns null before any
	 * node lookup.
	 */
	public ActionEventResponse process(Location lastLocation,
			Location newLocation, NodesProvider nodesProvider) {

		if (newLocation == null) {
			return null;
		}
		List<Node> lastLocationNodes = getNearbyNodes(lastLocation,
				nodesProvider);

		if (lastLocationNodes == null || lastLocationNodes.isEmpty()
				|| isDistanceOutOfRange(lastLocation, newLocation)) {
			return null;
		}

		// publish event
		return publishMessage(lastLocationNodes.get(0), inPlaceMessage);
	}

	@Override
	protected String getEventCode() {
		return "E_C_001";
	}

}
