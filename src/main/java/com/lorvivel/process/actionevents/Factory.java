/*
 * Static helper that returns a new, empty ActionEventResponse.
 */
package com.lorvivel.process.actionevents;

public class Factory {
	public static ActionEventResponse createActionEventResponse(){
		return new ActionEventResponse();
	}
}
