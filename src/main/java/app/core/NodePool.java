package app.core;

/** Hands out the solver's variables, numbering them in order. */
public class NodePool {
    private int nextId;

    public GraphNode acquire(int type, String name) {
        GraphNode node = new GraphNode(type, name);
        node.id = nextId++;
        return node;
    }
}
