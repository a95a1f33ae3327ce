/*
 * Pairs a field name with a map of properties keyed by Class. Descriptors compare by value, so two
 * with equal names and equal maps are interchangeable, including as hash keys.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    /**
     * The name.
     */
    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String s, Map<Class<?>, Object> map) {
        name = s;
        properties = map;
    }

    /** The form the encoders call, whose third argument is unused. */
    public FieldDescriptor(String s, Map<Class<?>, Object> map, Object unused) {
        this(s, map);
    }

    public static FieldDescriptor of(final String name) {
        // The empty map equals any other empty map, so of("id") equals a descriptor for "id" built
        // with a new empty HashMap.
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FieldDescriptor)) {
            return false;
        }

        final FieldDescriptor lvalue = (FieldDescriptor) o;

        return name.equals(lvalue.name) && properties.equals(lvalue.properties)
            ;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();

        // Combines the two fields used by equals with the usual factor of 31, so equal descriptors
        // always hash alike.
        result = 31 * result + properties.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Prints only the map's values, not the Class keys they are stored under.
        return "FieldDescriptor{" +
            "name=" + name +
            ", properties=" + properties.values() +
            '}';
    }
}
