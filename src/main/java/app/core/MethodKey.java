/*
 * Identifies a method or constructor by its name and exact parameter classes so it can serve as a
 * hash key. Constructors get an empty name, and a null parameter array becomes the shared empty
 * array, so equals and hashCode never meet a null array.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodKey
{
    public final static Class<?>[] NO_CLASSES = new Class<?>[0];
    
    public final String _name;
    public final Class<?>[] _paramTypes;

    public MethodKey(String name, Class<?>[] paramTypes)
    {
        _name = name;
        _paramTypes = (paramTypes == null) ? NO_CLASSES : paramTypes;
    }

    public MethodKey(Method m)
    {
        this(m.getName(), m.getParameterTypes());
    }

    /**
     * Key for a constructor; its name is always empty.
     */
    public MethodKey(Constructor<?> c)
    {
        Class<?>[] paramTypes = c.getParameterTypes();
        _name = "";
        _paramTypes = (paramTypes == null) ? NO_CLASSES : paramTypes;
    }

    @Override public boolean equals(Object o)
    {
        // We'll allow null input
        if (o == this) return true;
        if (o == null) return false;
        // Requires an exact class match rather than instanceof, so an instance of any other class
        // is never equal.
        if (o.getClass() != MethodKey.class) {
            return false;
        }
        MethodKey key = (MethodKey) o;
        if (!_name.equals(key._name)) return false;
        Class<?>[] otherP = key._paramTypes;

        // Comparing Class references so:

        final int len = _paramTypes.length;
        if (otherP.length != len) return false;

        for (int i = 0; i < len; ++i) {
            // Class references are compared by identity, so same-named classes from different
            // loaders do not match.
            if (otherP[i] != _paramTypes[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Overloads with the same parameter count collide, for example foo(int) and foo(String)
        // both give "foo".hashCode() + 1, and equals then separates them.
        return _name.hashCode() + _paramTypes.length;
    }

    @Override
    public String toString() {
        return ArgsFormatter.format(new StringBuilder().append(_name).append("("), _paramTypes.length, "-args)");
    }
}
