package com.lorvivel.process.actionevents;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for timeline-driven events. Subclasses supply the event code and the applicability tests.
 * This class holds the distance helpers and sends responses through the callback passed to the
 * constructor.
 */
public abstract class BaseActionEvent{
	
	
	/**
	 * Constant field, the distance triggers the event.
	 */
	private static final int DISTANCE_RANGE = 50;
	ClientCallback clientCallback = null;
	
	public BaseActionEvent(ClientCallback clientCallback) {
		this.clientCallback=clientCallback;
	}


    public abstract void process(EventData eventData);
	public abstract String getEventCode();
	public abstract boolean isEventApplied(EventData eventData);

    public abstract boolean isEventApplied(List<TimeLineEvent> timeLineEvents
            , List<ActivityMinute> activityMinutes);
    /**
	 * Last event from type.
	 * 
	 * @param timeLineEvents
	 *            the timeline events
	 * @param type
	 *            the type
	 * @return true, if last event already from the given type
	 */
	public boolean isLastEventFromType(List<TimeLineEvent> timeLineEvents,
			EventType type) {

		// Throws on an empty list. A type string that is not recognized maps to null and so
		// matches no given type.
		if (EventType.get(timeLineEvents.get(timeLineEvents.size() - 1)
				.getType()) == type) {
			return true;
		}

		return false;
	}
	/**
	 * True if the last event's type equals any entry. An empty array gives false, and the list
	 * must be non-empty.
	 */
	public boolean isLastEventFromType(List<TimeLineEvent> timeLineEvents,EventType[] types)
    {
        for(int i = 0; i < types.length; i++){
            if (EventType.get(timeLineEvents.get(timeLineEvents.size() - 1)
                    .getType()) == types[i]) {
               return true;
            }
        }
        return false;
    }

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

		// Linear scan over every provider node; the result keeps provider order.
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
	 * Checks if is place location significant.
	 * 
	 * @param timelineEvent
	 *            the timeline event
	 * @return true, if is place location significant
	 */
	protected boolean isPlaceSignficant(TimeLineEvent timelineEvent) {

		if (timelineEvent.getNode() != null) {

			return true;
		}

		return false;
	}

	/**
	 * Checks if is place is signficant.
	 * 
	 * @param location
	 *            the location
	 * @param nodesProvider
	 *            the nodes provider
	 * @return true, if is place signficant
	 */
	protected boolean isPlaceSignficant(Location location,
			NodesProvider nodesProvider) {

		// Significant means at least one provider node lies within DISTANCE_RANGE of the location.
		List<Node> nearbyNodes = getNearbyNodes(location, nodesProvider);
		if (nearbyNodes != null && nearbyNodes.size() > 0) {
			return true;
		}

		return false;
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

		// A distance equal to DISTANCE_RANGE counts as in range, which mirrors the strict
		// greater-than in isDistanceOutOfRange.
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
		// Whole seconds since the epoch, truncated; for example, 1999 ms gives 1.
		actionEventResponse.setTimeStamp(System.currentTimeMillis() / 1000);
		actionEventResponse.setNode(node);

		return actionEventResponse;
	}
	
	
	/**
	 * Builds a response carrying only the code and timestamp, with no message or node.
	 */
	public ActionEventResponse createEventParams(){
		ActionEventResponse actionEventResponse = new ActionEventResponse();
		actionEventResponse.setEventCode(getEventCode());
		actionEventResponse.setTimeStamp(System.currentTimeMillis() / 1000);
		return actionEventResponse;
	}
	/**
	 * Calls the callback directly, so it must have been non-null at construction.
	 */
	public void notify(ActionEventResponse actionEventResponse){
		clientCallback.updateOnEvent(actionEventResponse);
	}
	
}
