package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A variable of the linear solver: its id, kind and strength, its value once solved, and the rows
 * ({@link SolverRow}) it takes part in.
 */
public class GraphNode {
    public int id = -1;
    /** The row this variable is the pivot of, or -1. */
    public int index = -1;
    public int level;
    public int type;
    /** The strength of an error variable, 1 (lowest) .. 5. */
    public int magnitude;
    public float value;
    /** True once the value is fixed; rows then fold it into their constant. */
    public boolean restricted;
    public final String name;
    public final List<SolverRow> rows = new ArrayList<>();

    public GraphNode(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /** How many row storages hold this node. */
    public int refCount;

    /** {@link #addToRow} under the name the row storage (o.WeightedList) calls it. */
    public void addRow(SolverRow row) {
        addToRow(row);
    }

    /** {@link #removeFromRow} under the name the row storage (o.WeightedList) calls it. */
    public void removeRow(SolverRow row) {
        removeFromRow(row);
    }

    public void addToRow(SolverRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(SolverRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return name != null ? name : "v" + id;
    }
}
