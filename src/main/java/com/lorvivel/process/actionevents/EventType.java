/*
 * Timeline event types keyed by the string form the events carry. A static map built at class load
 * resolves a string back to its constant, which lets event handlers compare a timeline event's
 * string type with enum constants.
 */
package com.lorvivel.process.actionevents;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum EventType {
	// {exercise | bicycling | walk | driving | sleeping | place | running |
	// dailySummary | offline | publicTransport | home_suggestion |
	// work_suggestion}

	EXERCISE("exercise"), BICYCLING("bicycling"), WALK("walk"), DRIVING(
			"driving"), SLEEPING("sleeping"), PLACE("place"), RUNNING("running"), DAILY_SUMMARY(
			"dailySummary"), OFF_LINE("offline"), PUBLIC_TRANSPORT(
			"publicTransport"), HOME_SUGGESTION("home_suggestion"), WORK_SUGGESTION(
			"work_suggestion");

	private String type;

	/**
	 * Keyed by each constant's type string; matching is exact and case-sensitive.
	 */
	private static final Map<String, EventType> lookup = new HashMap<String, EventType>();
	static {
		for (EventType s : EnumSet.allOf(EventType.class))
			lookup.put(s.getType(), s);
	}

	EventType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;

	}

	/**
	 * Returns null for an unmatched or null string, so type comparisons against any constant are
	 * then false.
	 */
	public static EventType get(String val) {
		return lookup.get(val);
	}
}
