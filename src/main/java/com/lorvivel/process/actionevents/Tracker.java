/*
 * Empty class with no fields or methods, holding no state.
 */
package com.lorvivel.process.actionevents;

public class Tracker {
}
