/*
 * Contract for running all action-event checks against one snapshot of event data.
 */
package com.lorvivel.process.actionevents;

public interface ActionEventsManager {
    void runEvents(EventData eventData);
}
