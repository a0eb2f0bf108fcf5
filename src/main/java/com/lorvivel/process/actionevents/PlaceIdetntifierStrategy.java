/*
 * Contract for resolving a location to one node from a provider.
 */
package com.lorvivel.process.actionevents;

public interface PlaceIdetntifierStrategy {
    public Node idetntifyLocation(Location location, NodesProvider nodesProvider);
}
