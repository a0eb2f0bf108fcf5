/*
 * Empty class with no members or behavior.
 */
package com.lorvivel.process.actionevents;

public class ActivityStartedNaive {
}
