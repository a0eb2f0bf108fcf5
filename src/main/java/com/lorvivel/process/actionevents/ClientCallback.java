package com.lorvivel.process.actionevents;

/**
 * Receives each response passed to BaseActionEvent.notify.
 */
public interface ClientCallback {
   void updateOnEvent(com.lorvivel.process.actionevents.ActionEventResponse  actionEventResponse);
    
}
