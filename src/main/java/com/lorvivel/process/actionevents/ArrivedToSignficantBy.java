/*
 * Action event with code E_C_008 for arriving at a significant place by vehicle or bicycle.
 * process tests whether the newest timeline event is driving or bicycling, then whether any node
 * lies near the current location.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public class ArrivedToSignficantBy  extends BaseActionEvent{


    public ArrivedToSignficantBy(ClientCallback clientCallback) {
        super(clientCallback);
    }
    /**
     * Types accepted by isLastEventFromType when process runs.
     */
    EventType[] eventTypes= {EventType.DRIVING,EventType.BICYCLING,EventType.DRIVING};
    @Override
    public void process(EventData eventData) {
        // Reads the last element of the timeline list, so that list must be non-empty.
        isLastEventFromType(eventData.getTimeLineEvents(), eventTypes);
        isPlaceSignficant(eventData.getLocationData().getCurrentLocation(), eventData.getNodesProvider());
    }

    @Override
    public String getEventCode() {
        return "E_C_008";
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
}
