package app.core;

/** Hands out the solver's variables, numbering them in order. */
public class NodePool {
    private int nextId;

    /** Every node made, at its id. */
    public GraphNode[] nodes = new GraphNode[32];

    public GraphNode acquire(int type, String name) {
        GraphNode node = new GraphNode(type, name);
        node.id = nextId++;
        if (node.id >= nodes.length) {
            nodes = java.util.Arrays.copyOf(nodes, nodes.length * 2);
        }
        nodes[node.id] = node;
        return node;
    }
}
