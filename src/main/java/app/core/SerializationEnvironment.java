package app.core;

/** The state of one serialization; it is told of values that can't be written. */
public interface SerializationEnvironment {
    void reportMappingProblem(Object type, String message);
}
