package app.core;

import java.util.ArrayList;

/** The terms of a {@link SolverRow}: each variable with its coefficient, in the order they came. */
final class SolverRowStorage implements SolverRow.Storage {
    private static final float EPSILON = 0.001f;

    private final SolverRow row;
    private final NodePool pool;
    private final ArrayList<GraphNode> variables = new ArrayList<>();
    private final ArrayList<Float> coefficients = new ArrayList<>();

    SolverRowStorage(SolverRow row, NodePool pool) {
        this.row = row;
        this.pool = pool;
    }

    @Override
    public void add(GraphNode node, float coefficient) {
        if (coefficient == 0.0f) {
            return;
        }
        int i = variables.indexOf(node);
        if (i < 0) {
            variables.add(node);
            coefficients.add(coefficient);
            node.addToRow(row);
            return;
        }
        float sum = coefficients.get(i) + coefficient;
        if (Math.abs(sum) < EPSILON) {
            variables.remove(i);
            coefficients.remove(i);
            node.removeFromRow(row);
        } else {
            coefficients.set(i, sum);
        }
    }

    /** Replaces the pivot of the other row here by that row's terms; the factor it took. */
    @Override
    public float addRow(SolverRow other, boolean removeFromDefinition) {
        float factor = getCoefficient(other.pivotNode);
        remove(other.pivotNode, removeFromDefinition);
        int size = other.storage.getSize();
        for (int i = 0; i < size; i++) {
            add(other.storage.getVariable(i), other.storage.getVariableValue(i) * factor);
        }
        return factor;
    }

    @Override
    public void clear() {
        for (GraphNode node : variables) {
            node.removeFromRow(row);
        }
        variables.clear();
        coefficients.clear();
    }

    @Override
    public boolean contains(GraphNode node) {
        return variables.contains(node);
    }

    @Override
    public float getCoefficient(GraphNode node) {
        int i = variables.indexOf(node);
        return i < 0 ? 0.0f : coefficients.get(i);
    }

    @Override
    public int getSize() {
        return variables.size();
    }

    @Override
    public GraphNode getVariable(int i) {
        return variables.get(i);
    }

    @Override
    public float getVariableValue(int i) {
        return coefficients.get(i);
    }

    /** Sets the coefficient; a zero one takes the variable out. */
    @Override
    public void insert(GraphNode node, float coefficient, boolean removeFromDefinition) {
        if (coefficient == 0.0f) {
            remove(node, removeFromDefinition);
            return;
        }
        int i = variables.indexOf(node);
        if (i < 0) {
            variables.add(node);
            coefficients.add(coefficient);
            node.addToRow(row);
        } else {
            coefficients.set(i, coefficient);
        }
    }

    /** Takes the variable out; the coefficient it had (0 when it had none). */
    @Override
    public float remove(GraphNode node, boolean removeFromDefinition) {
        int i = variables.indexOf(node);
        if (i < 0) {
            return 0.0f;
        }
        variables.remove(i);
        float coefficient = coefficients.remove(i);
        if (removeFromDefinition) {
            node.removeFromRow(row);
        }
        return coefficient;
    }

    /** Divides every coefficient by the amount. */
    @Override
    public void scale(float amount) {
        for (int i = 0; i < coefficients.size(); i++) {
            coefficients.set(i, coefficients.get(i) / amount);
        }
    }

    /** Registers the row with each of its variables again. */
    @Override
    public void updateAll() {
        for (GraphNode node : variables) {
            node.addToRow(row);
        }
    }
}
