/*
 * Builds refined and narrowed forms of a Jackson container type through the subclass's newSubtype,
 * so each subclass decides how its element types carry over. refine passes the given bindings and
 * supertypes, while _narrow reuses this type's own bindings and supertypes and changes only the
 * raw class.
 */
package app.core;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeBase;
import com.fasterxml.jackson.databind.type.TypeBindings;

/**
 * Base of the container types ({@link CollectionType}): jackson's TypeBase, whose refined or
 * narrowed form is a new subtype of the same container ({@link #newSubtype}).
 */
public abstract class ContainerType extends TypeBase {
    protected ContainerType(Class<?> raw, TypeBindings bindings, JavaType superClass, JavaType[] superInts,
            int hash, Object valueHandler, Object typeHandler, boolean asStatic) {
        super(raw, bindings, superClass, superInts, hash, valueHandler, typeHandler, asStatic);
    }

    public abstract JavaType newSubtype(Class<?> subclass, TypeBindings bindings, JavaType superClass,
            JavaType[] superInterfaces);

    @Override
    public JavaType refine(Class<?> rawType, TypeBindings bindings, JavaType superClass, JavaType[] superInterfaces) {
        return newSubtype(rawType, bindings, superClass, superInterfaces);
    }

    @Override
    protected JavaType _narrow(Class<?> subclass) {
        return newSubtype(subclass, _bindings, _superClass, _superInterfaces);
    }

    /**
     * The erased signature is only the raw class, written with its trailing semicolon because of
     * the true argument.
     */
    @Override
    public StringBuilder getErasedSignature(StringBuilder sb) {
        return _classSignature(_class, sb, true);
    }
}
