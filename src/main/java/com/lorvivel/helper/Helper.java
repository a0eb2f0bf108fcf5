package com.lorvivel.helper;

public class Helper {

    private static final long MINUTE = 60 * 1000;

    /**
     * Cuts a time in milliseconds since the epoch down to the start of its minute.
     */
    public static long roundMinute(long time) {
        return time - time % MINUTE;
    }
}
