package app.core;

import o.WeightedList;

/**
 * The terms of a {@link SolverRow} under the name the row gives its storage: the linked storage,
 * {@link WeightedList} (each node with its weight, ordered by node id).
 */
final class SolverRowStorage extends WeightedList {
    SolverRowStorage(SolverRow row, NodePool pool) {
        super(row, pool);
    }
}
