package com.lorvivel.process.actionevents;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for location-driven events, which return a response instead of calling back. It repeats
 * BaseActionEvent's distance helpers with the same radius of 50.
 */
public abstract class BasePlaceActionEvent {

	/**
	 * Constant field, the distance triggers the event.
	 */
	private static final int DISTANCE_RANGE = 50;

	protected abstract String getEventCode();

	/**
	 * Get nearby nodes.
	 *
	 * @param location
	 *            the location
	 * @param nodesProvider
	 *            the nodes provider
	 * @return the nearby nodes
	 */
	protected List<Node> getNearbyNodes(Location location,
										NodesProvider nodesProvider) {

		// Checks every provider node; the result is empty, never null, when none are near.
		List<Node> filteredNodes = new ArrayList<Node>();
		List<Node> nodes = nodesProvider.getNodes();
		for (Node node : nodes) {
			if (isDistanceInRange(location.getLatitude(),
					location.getLongitude(), node.getLocation().getLatitude(),
					node.getLocation().getLongitude())) {
				filteredNodes.add(node);
			}
		}

		return filteredNodes;
	}

	/**
	 * Checks if two points are shorter than the {@code DISTANCE_RANGE}.
	 *
	 * @param startLat
	 *            the start latitude
	 * @param startLong
	 *            the start longitude
	 * @param endLat
	 *            the end latitude
	 * @param endLon
	 *            the end longitude
	 * @return true, if is distance in range
	 */
	protected boolean isDistanceInRange(double startLat, double startLong,
			double endLat, double endLon) {

		// A distance equal to DISTANCE_RANGE counts as in range.
		double dist = DistanceCalculator.distFrom(startLat, startLong, endLat,
				endLon);
		if (dist <= DISTANCE_RANGE) {
			return true;
		}

		return false;
	}

	/**
	 * Checks if two points are out of the {@code DISTANCE_RANGE}.
	 *
	 * @param startLocation
	 *            the start location
	 * @param endLocation
	 *            the end location
	 * @return true, if is distance out of range
	 */
	protected boolean isDistanceOutOfRange(Location startLocation,
			Location endLocation) {

		double dist = DistanceCalculator.distFrom(
				startLocation.getLatitude(), startLocation.getLongitude(),
				endLocation.getLatitude(), endLocation.getLongitude());
		if (dist > DISTANCE_RANGE) {
			return true;
		}

		return false;
	}

	/**
	 * Publish event to the end client.
	 *
	 * @param node
	 *            the node
	 * @param message
	 *            the message
	 * @return the in place event response
	 */
	protected ActionEventResponse publishMessage(Node node,
			String message) {
		ActionEventResponse actionEventResponse = new ActionEventResponse();
		actionEventResponse.setEventMessage(message);
		actionEventResponse.setEventCode(getEventCode());
		// Wall-clock seconds with the fraction dropped, paired with the subclass's event code.
		actionEventResponse.setTimeStamp(System.currentTimeMillis() / 1000);
		actionEventResponse.setNode(node);

		return actionEventResponse;
	}
}
