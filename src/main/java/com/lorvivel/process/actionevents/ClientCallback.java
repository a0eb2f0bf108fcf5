/*
 * Receiver to which action-event responses are delivered.
 */
package com.lorvivel.process.actionevents;

public interface ClientCallback {
   void updateOnEvent(ActionEventResponse  actionEventResponse);
    
}
