/*
 * Maps activity-recognition state strings to enum constants and back, with a static reverse lookup
 * built once at class load.
 */
package com.lorvivel.process.actionevents;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ActivityRecognitionType {
    STILL("still"),DRIVING("driving"),ON_FOOT("on_foot"),IDLE("idle"),UNKNOWN("unknown"),TILT("tilt"),BICYCLING("bicycling");

    private String state;

    /**
     * Filled from every constant's state string, so get resolves only exact, case-sensitive
     * matches.
     */
    private static final Map<String, ActivityRecognitionType> lookup = new HashMap<String, ActivityRecognitionType>();
    static {
        for (ActivityRecognitionType s : EnumSet.allOf(ActivityRecognitionType.class))
            lookup.put(s.getState(), s);
    }

    ActivityRecognitionType(String state){
        this.state = state;
    }

    public String getState(){
        return state;
    }

    /**
     * Returns null for any string that matches no state, including null.
     */
    public static ActivityRecognitionType get(String val){
        return lookup.get(val);
    }
}
