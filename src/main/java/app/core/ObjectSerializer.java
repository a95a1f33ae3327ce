package app.core;

/** Writes a value to an OutputGenerator. */
public interface ObjectSerializer {
    void serialize(Object value, OutputGenerator generator, SerializationEnvironment environment);
}
