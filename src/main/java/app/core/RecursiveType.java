/*
 * A Jackson type standing in for another through its public delegate field. While delegate is
 * null, it reports its own bindings and superclass and the signature "?". Once delegate is set,
 * the signature, superclass and bindings come from the delegate. The with-methods return the same
 * instance, refinement yields null, and equality is identity only, so two distinct instances never
 * compare equal.
 */
package app.core;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeBase;
import com.fasterxml.jackson.databind.type.TypeBindings;

public class RecursiveType extends TypeBase
{
    public JavaType delegate;

    public RecursiveType(Class<?> rawType, TypeBindings bindings) {
        // No superclass, interfaces, handlers or static typing, and a hash of 0, so getSuperClass
        // gives null until a delegate exists.
        super(rawType, bindings, null, null,
                0, null, null, false);
    }

    /**
     * Example: with no delegate, appending to "L" yields "L?"; with a delegate, the delegate's
     * generic signature is appended instead.
     */
    public StringBuilder appendSignature(StringBuilder sb) {
        if (delegate != null) {
            return delegate.getGenericSignature(sb);
        }
        return sb.append("?");
    }

    @Override public JavaType getSuperClass() {
        if (delegate != null) {
            return delegate.getSuperClass();
        }
        return _superClass;
    }
    @Override public TypeBindings getBindings() {
        if (delegate != null) {
            return delegate.getBindings();
        }
        return _bindings;
    }

    @Override public boolean isContainerType() { return false; }

    @Override public JavaType withStaticTyping() { return this; }
    @Override public JavaType withValueHandler(Object handler) { return this; }
    @Override public JavaType withContentValueHandler(Object handler) { return this; }
    @Override public JavaType withTypeHandler(Object handler) { return this; }
    @Override public JavaType withContentTypeHandler(Object handler) { return this; }
  
    @Override public JavaType withContentType(JavaType contentType) { return this; }
  
    @Override public JavaType refine(Class<?> subclass,
            TypeBindings bindings, JavaType superClass, JavaType[] superInterfaces) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Identity-only equality means a resolved instance and its delegate are not equal.
        return (o == this);
    }

    @Override
    public String toString() {
        StringBuilder sb = Strings.newBuilder(40, "[recursive type; ");
        if (delegate == null) {
            sb.append("UNRESOLVED");
        } else {
            sb.append(delegate.getRawClass().getName());
        }
        return sb.toString();
    }

    // Jackson's JavaType asks a type for its signature in these two forms; both are appendSignature's.

    @Override
    public StringBuilder getGenericSignature(StringBuilder sb) {
        return appendSignature(sb);
    }

    @Override
    public StringBuilder getErasedSignature(StringBuilder sb) {
        return appendSignature(sb);
    }

    /** Narrowing is not supported, as with refine. */
    @Override
    @Deprecated
    protected JavaType _narrow(Class<?> subclass) {
        return null;
    }
}
