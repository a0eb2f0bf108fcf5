/*
 * Maps activity names that arrive as strings to enum constants, using a map filled once when the
 * class loads.
 */
package com.lorvivel.model.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ActivityRecognitionNaiveTypes {
    IN_VEHICLE("in_vehicle"),ON_FOOT("on_foot"),ON_BICYCLE("on_bicycle"),TILTING("tilting"),UNKNOWN("unknown"),STILL("still");

    private String state;

    /**
     * Keys are the exact state strings, so the lookup is case-sensitive and a string such as
     * "Still" or "tilt" finds nothing.
     */
    private static final Map<String, ActivityRecognitionNaiveTypes> lookup = new HashMap<String, ActivityRecognitionNaiveTypes>();
    static {
        // Runs after all six constants exist, so each of them gets its entry.
        for (ActivityRecognitionNaiveTypes s : EnumSet.allOf(ActivityRecognitionNaiveTypes.class))
            lookup.put(s.getState(), s);
    }

    ActivityRecognitionNaiveTypes(String state){
        this.state = state;
    }

    public String getState(){
        return state;
    }

    /**
     * Returns null for any string not listed above.
     */
    public static ActivityRecognitionNaiveTypes get(String val){
        return lookup.get(val);
    }
}
