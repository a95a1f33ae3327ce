/*
 * Lets Gson create objects by calling a stored constructor reflectively with no arguments.
 * construct lets any failure, including checked reflection exceptions, pass out undeclared.
 * toString reports the target class name.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;
import java.lang.reflect.Constructor;

/**
 * Creates instances through a no-argument constructor.
 */
public class ReflectiveFactory implements ObjectConstructor<Object> {

    public final Class type;
    public final Constructor constructor;

    public ReflectiveFactory(
        final Constructor constructor,
        final Class type) {

        this.constructor = constructor;
        this.type = type;
    }

    @Override
    public Object construct() {
        try {
            // Constructor.newInstance accepts a null argument array when the constructor takes no
            // parameters.
            return constructor.newInstance((Object[])null);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String toString() {
        return type.getName();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape construct without a throws
        // clause.
        throw (T) thrown;
    }
}
