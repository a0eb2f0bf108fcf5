/*
 * Pairs the previous and current location used to detect leaving.
 */
package com.lorvivel.process.actionevents;

public interface LocationData {
    public Location getOldLocation();
    public Location getCurrentLocation();
}
