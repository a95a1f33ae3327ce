package app.core;

import java.util.ArrayList;
import java.util.List;

/** One edge (start or end) of a {@link LayoutRun}: its margin and the edges that depend on it. */
public class RunNode implements RunDependency {
    public final LayoutRun owner;
    public final List<RunDependency> dependencies = new ArrayList<>();
    public int margin;

    public RunNode(LayoutRun owner) {
        this.owner = owner;
    }
}
