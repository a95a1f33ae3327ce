package app.core;

import java.util.Map;

/** A serializer of maps that writes a map's entries as the properties of the object being written. */
public interface MapVisitor extends ObjectSerializer {
    void visit(Map map, OutputGenerator generator, SerializationEnvironment environment);
}
