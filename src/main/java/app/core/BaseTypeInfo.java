package app.core;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeBase;
import com.fasterxml.jackson.databind.type.TypeBindings;

/**
 * Base of the map-like types ({@link MapTypeInfo}): jackson's TypeBase, with its class, bindings,
 * supertypes, handlers and static flag under the names the type copies read them by.
 */
public abstract class BaseTypeInfo extends TypeBase {
    protected final Class<?> rawClass;
    protected final TypeBindings bindings;
    protected final JavaType superClass;
    protected final JavaType[] superInterfaces;
    protected final Object valueHandler;
    protected final Object typeHandler;
    protected final boolean asStatic;

    protected BaseTypeInfo(Class<?> raw, TypeBindings bindings, JavaType superClass, JavaType[] superInts,
            int hash, Object valueHandler, Object typeHandler, boolean asStatic) {
        super(raw, bindings, superClass, superInts, hash, valueHandler, typeHandler, asStatic);
        this.rawClass = raw;
        this.bindings = bindings;
        this.superClass = superClass;
        this.superInterfaces = superInts;
        this.valueHandler = valueHandler;
        this.typeHandler = typeHandler;
        this.asStatic = asStatic;
    }

    /** The class's signature (with its closing ';' when trailingSemicolon is set) appended to sb. */
    protected static StringBuilder appendClassSignature(Class<?> cls, StringBuilder sb, boolean trailingSemicolon) {
        return _classSignature(cls, sb, trailingSemicolon);
    }

    /** The same type refined to a subclass, keeping this type's bindings and supertypes. */
    @Override
    protected JavaType _narrow(Class<?> subclass) {
        return refine(subclass, _bindings, _superClass, _superInterfaces);
    }

    @Override
    public StringBuilder getErasedSignature(StringBuilder sb) {
        return _classSignature(_class, sb, true);
    }
}
