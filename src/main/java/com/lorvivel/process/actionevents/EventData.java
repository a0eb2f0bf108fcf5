/*
 * Inputs one event pass reads: nodes, timeline events, activity samples and location data.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public interface EventData {
    NodesProvider getNodesProvider();
    List<TimeLineEvent> getTimeLineEvents();
    List<ActivityMinute> getActivityMinutes();
    LocationData getLocationData();

}
