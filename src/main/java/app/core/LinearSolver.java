package app.core;

/** The linear system {@link SolverRow}s belong to; it makes the error variables they add. */
public class LinearSolver {
    /** The kind of an error variable. */
    public static final int ERROR = 4;

    /** Set when a row changed so that the system must be solved again. */
    public boolean changed;
    public final NodePool pool;
    private int errorCount;

    public LinearSolver(NodePool pool) {
        this.pool = pool;
    }

    /** A row of the system. */
    public interface Row {
        GraphNode getPivotCandidate(LinearSolver solver, boolean[] excluded);

        void updateFromStrength(GraphNode error);

        void clear();

        boolean isEmpty();
    }

    public GraphNode createErrorVariable(int strength, String prefix) {
        GraphNode error = pool.acquire(ERROR, prefix + (++errorCount));
        error.magnitude = strength;
        return error;
    }
}
