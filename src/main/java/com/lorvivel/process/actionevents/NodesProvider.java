/*
 * Supplies the full node list that place lookups filter by distance.
 */
package com.lorvivel.process.actionevents;

import java.util.List;

public interface NodesProvider {
    public List<Node> getNodes();
}
