package app.core;

/** Something that depends on a {@link RunNode} and is updated when the node is resolved. */
public interface RunDependency {
}
