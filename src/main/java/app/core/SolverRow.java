/*
 * Represents one equation of a linear solver: pivotNode equals the constant plus the sum of each
 * variable times its coefficient, with the coefficients kept in a Storage. The setup methods fill
 * a row for fixed constraint shapes, and pivot rewrites the row so that it is solved for a chosen
 * variable. updateFromRow and updateFromVariable substitute known rows or fixed values into it,
 * and set done and the solver's changed flag once no variables are left. The no-argument
 * constructor leaves storage null, so rows built that way need storage assigned before any other
 * call.
 */
package app.core;

import java.util.ArrayList;

public class SolverRow implements LinearSolver.Row {
    /**
     * Set only by the two update methods when the storage empties; clear does not reset it.
     */
    public boolean done = false;
    /**
     * Null means the row is not yet solved for any variable; toString then prints 0 on the left.
     */
    public GraphNode pivotNode = null;
    public float constant = 0.0f;
    public ArrayList<GraphNode> variables = new ArrayList<>();

    public Storage storage;

    public SolverRow() {
    }

    public SolverRow(NodePool pool) {
        this.storage = new SolverRowStorage(this, pool);
    }

    public interface Storage {
        void add(GraphNode node, float f);

        float addRow(SolverRow row, boolean z);

        void clear();

        boolean contains(GraphNode node);

        float getCoefficient(GraphNode node);

        int getSize();

        GraphNode getVariable(int i);

        float getVariableValue(int i);

        void insert(GraphNode node, float f, boolean z);

        /**
         * Returns the coefficient the node had; pivot depends on this value to rescale the row.
         */
        float remove(GraphNode node, boolean z);

        void scale(float f);

        void updateAll();

        // The same work under the names the linked storage (o.WeightedList) gives it.

        default void add(GraphNode node, float f, boolean z) {
            add(node, f);
        }

        default int size() {
            return getSize();
        }

        default float substitute(SolverRow row, boolean z) {
            return addRow(row, z);
        }

        default void divideBy(float f) {
            scale(f);
        }

        default void put(GraphNode node, float f) {
            insert(node, f, true);
        }

        default void negate() {
            scale(-1.0f);
        }

        default float get(GraphNode node) {
            return getCoefficient(node);
        }

        default GraphNode nodeAt(int i) {
            return getVariable(i);
        }

        default float weightAt(int i) {
            return getVariableValue(i);
        }
    }

    public final boolean isLowLevel(GraphNode node) {
        // True for level 1, level 0 and any negative level.
        return node.level <= 1;
    }

    @Override
    public GraphNode getPivotCandidate(LinearSolver linearSolver, boolean[] excluded) {
        // Delegates with no extra node to skip.
        return findPivot(excluded, null);
    }

    /**
     * Picks the variable with the most negative coefficient among those of type 3 or 4 that are
     * not excluded; zero and positive coefficients are never chosen. Example: coefficients -2
     * (type 3), -5 (type 1) and -1 (type 4) give the -2 variable. excluded is indexed by variable
     * id, so it must be longer than the largest id. Returns null when nothing qualifies.
     */
    public final GraphNode findPivot(boolean[] excluded, GraphNode exclude) {
        int size = this.storage.getSize();
        GraphNode candidate = null;
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            float variableValue = this.storage.getVariableValue(i);
            if (variableValue < 0.0f) {
                GraphNode variable = this.storage.getVariable(i);
                if ((excluded == null || !excluded[variable.id]) && variable != exclude && (variable.type == 3 || variable.type == 4)) {
                    if (variableValue < f) {
                        candidate = variable;
                        f = variableValue;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Adds coefficients -1, +1, f and -f in argument order and leaves the constant unchanged.
     */
    public SolverRow setupFour(GraphNode first, GraphNode second, GraphNode third, GraphNode fourth, float f) {
        this.storage.add(first, -1.0f);
        this.storage.add(second, 1.0f);
        this.storage.add(third, f);
        this.storage.add(fourth, -f);
        return this;
    }

    /**
     * Gives the third and fourth nodes +0.5, the first and second -0.5, and sets the constant to
     * -f, replacing any earlier value.
     */
    public SolverRow setupFourHalf(GraphNode first, GraphNode second, GraphNode third, GraphNode fourth, float f) {
        this.storage.add(third, 0.5f);
        this.storage.add(fourth, 0.5f);
        this.storage.add(first, -0.5f);
        this.storage.add(second, -0.5f);
        this.constant = -f;
        return this;
    }

    /**
     * A negative i flips every sign and stores its absolute value. Example: i = -4 gives constant
     * 4 and coefficients +1, -1, +1. An i of 0 leaves the constant as it was.
     */
    public SolverRow setupThree(GraphNode first, GraphNode second, GraphNode third, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = i;
        }
        if (!z) {
            this.storage.add(first, -1.0f);
            this.storage.add(second, 1.0f);
            this.storage.add(third, -1.0f);
        } else {
            this.storage.add(first, 1.0f);
            this.storage.add(second, -1.0f);
            this.storage.add(third, 1.0f);
        }
        return this;
    }

    /**
     * Same as setupThree except that the third node takes the sign of the second; with i = -4 it
     * gives constant 4 and coefficients +1, -1, -1.
     */
    public SolverRow setupThreeInverse(GraphNode first, GraphNode second, GraphNode third, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = i;
        }
        if (!z) {
            this.storage.add(first, -1.0f);
            this.storage.add(second, 1.0f);
            this.storage.add(third, 1.0f);
        } else {
            this.storage.add(first, 1.0f);
            this.storage.add(second, -1.0f);
            this.storage.add(third, -1.0f);
        }
        return this;
    }

    public void updateFromRow(LinearSolver linearSolver, SolverRow solverRow, boolean z) {
        // addRow returns the factor the other row was applied with, and the constant moves by the
        // same multiple. Example: factor 2 and row constant 3 add 6.
        float addRow = this.storage.addRow(solverRow, z);
        this.constant += solverRow.constant * addRow;
        if (z) {
            solverRow.pivotNode.removeFromRow(this);
        }
        // Unlike updateFromVariable, this marks the row done only if it has a pivot.
        if (this.pivotNode != null && this.storage.getSize() == 0) {
            this.done = true;
            linearSolver.changed = true;
        }
    }

    public void updateFromVariable(LinearSolver linearSolver, GraphNode graphNode, boolean z) {
        // Only restricted nodes are substituted; for any other node this call does nothing.
        if (graphNode.restricted) {
            float coefficient = this.storage.getCoefficient(graphNode);
            // Example: coefficient 2 and node value 5 add 10 to the constant before the node is
            // removed.
            this.constant += graphNode.value * coefficient;
            this.storage.remove(graphNode, z);
            if (z) {
                graphNode.removeFromRow(this);
            }
            if (this.storage.getSize() == 0) {
                this.done = true;
                linearSolver.changed = true;
            }
        }
    }

    /**
     * Moves the old pivot back into the row at -1 and sets its index to -1. The new variable is
     * then removed and its coefficient negated. Example: a coefficient of -2 gives 2, so a
     * constant of 6 becomes 3 and storage.scale receives 2. A coefficient of -1 skips rescaling.
     */
    public void pivot(GraphNode graphNode) {
        GraphNode oldPivot = this.pivotNode;
        if (oldPivot != null) {
            this.storage.add(oldPivot, -1.0f);
            this.pivotNode.index = -1;
            this.pivotNode = null;
        }
        float remove = this.storage.remove(graphNode, true) * -1.0f;
        this.pivotNode = graphNode;
        if (remove != 1.0f) {
            this.constant /= remove;
            this.storage.scale(remove);
        }
    }

    @Override
    public void updateFromStrength(GraphNode graphNode) {
        float f;
        // Maps magnitude to a weight: 2 gives 1000, 3 gives 1e6, 4 gives 1e9, 5 gives 1e12, and 1
        // or any other value gives 1. Each step is a thousand times the last.
        int i = graphNode.magnitude;
        if (i != 1) {
            if (i == 2) {
                f = 1000.0f;
            } else if (i == 3) {
                f = 1000000.0f;
            } else if (i == 4) {
                f = 1.0E9f;
            } else if (i != 5) {
                f = 1.0f;
            } else {
                f = 1.0E12f;
            }
        } else {
            f = 1.0f;
        }
        this.storage.add(graphNode, f);
    }

    @Override
    public void clear() {
        // Keeps the same storage object and the done flag; only the coefficients, pivot and
        // constant reset.
        this.storage.clear();
        this.pivotNode = null;
        this.constant = 0.0f;
    }

    @Override
    public String toString() {
        // Example: pivot x, constant 2, coefficient -1 on a and 3 on b print "x = 2.0 - a + 3.0
        // b". A first term that is negative gets a "- " prefix, and a row with no terms ends in
        // "0.0".
        String concat = ComponentFactory2.concat(this.pivotNode == null ? "0" : StringBuilders.create("").append(this.pivotNode).toString(), " = ");
        // whether any term has been written after " = "
        boolean hasTerms = false;
        if (this.constant != 0.0f) {
            concat = StringBuilders.create(concat).append(this.constant).toString();
            hasTerms = true;
        }
        int size = this.storage.getSize();
        for (int i = 0; i < size; i++) {
            GraphNode variable = this.storage.getVariable(i);
            if (variable != null) {
                float variableValue = this.storage.getVariableValue(i);
                // Zero coefficients and null variables are skipped and do not count as terms.
                if (variableValue != 0.0f) {
                    String variableName = variable.toString();
                    if (!hasTerms) {
                        if (variableValue < 0.0f) {
                            concat = ComponentFactory2.concat(concat, "- ");
                            variableValue *= -1.0f;
                        }
                    } else if (variableValue > 0.0f) {
                        concat = ComponentFactory2.concat(concat, " + ");
                    } else {
                        concat = ComponentFactory2.concat(concat, " - ");
                        variableValue *= -1.0f;
                    }
                    if (variableValue == 1.0f) {
                        concat = ComponentFactory2.concat(concat, variableName);
                    } else {
                        concat = concat + variableValue + " " + variableName;
                    }
                    hasTerms = true;
                }
            }
        }
        return !hasTerms ? ComponentFactory2.concat(concat, "0.0") : concat;
    }

    @Override
    public boolean isEmpty() {
        // Ignores done, so a row marked done can still report not empty if it keeps a pivot.
        return this.pivotNode == null && this.constant == 0.0f && this.storage.getSize() == 0;
    }

    public SolverRow addError(LinearSolver linearSolver, int i) {
        // Creates two error variables, passing i to each, and adds one named "ep" at +1 and one
        // named "em" at -1.
        this.storage.add(linearSolver.createErrorVariable(i, "ep"), 1.0f);
        this.storage.add(linearSolver.createErrorVariable(i, "em"), -1.0f);
        return this;
    }
}
