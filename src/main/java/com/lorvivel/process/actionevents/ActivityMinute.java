/*
 * Read-only view of one activity sample: a start time and an activity name.
 */
package com.lorvivel.process.actionevents;

public interface ActivityMinute  {

	public long getStart();
	public String getName();
}
