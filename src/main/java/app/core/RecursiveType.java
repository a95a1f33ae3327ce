package app.core;

/**
 * Forwards signature, supertype and bindings to delegate once it is set; until then it answers
 * from its own fields.
 */
public class RecursiveType extends BaseTypeModel
{
    public TypeModel delegate;

    public RecursiveType(Class<?> rawType, TypeBindingMap bindings) {
        super(rawType, bindings, null, null,
                0, null, null, false);
    }

    @Override
    public StringBuilder appendSignature(StringBuilder sb) {
        if (delegate != null) {
            return delegate.appendSignature(sb);
        }
        // An unresolved type shows as "?" in signatures.
        return sb.append("?");
    }

    @Override public TypeModel getSuperType() {
        if (delegate != null) {
            return delegate.getSuperType();
        }
        return superType;
    }
    @Override public TypeBindingMap getBindings() {
        if (delegate != null) {
            return delegate.getBindings();
        }
        return bindings;
    }

    @Override public boolean isContainerType() { return false; }

    /**
     * Handlers, static typing and content type are not applied here; each of these methods returns
     * this same instance.
     */
    @Override public TypeModel withStaticTyping() { return this; }
    @Override public TypeModel withValueHandler(Object handler) { return this; }
    @Override public TypeModel withContentValueHandler(Object handler) { return this; }
    @Override public TypeModel withTypeHandler(Object handler) { return this; }
    @Override public TypeModel withContentTypeHandler(Object handler) { return this; }
  
    @Override public TypeModel withContentType(TypeModel contentType) { return this; }
  
    @Override public TypeModel refine(Class<?> subclass,
            TypeBindingMap bindings, TypeModel superClass, TypeModel[] superInterfaces) {
        // Refinement is not supported and always yields null, so callers must handle null.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Identity only: neither delegate nor raw class is compared.
        return (o == this);
    }

    @Override
    public String toString() {
        StringBuilder sb = Strings.newBuilder(40, "[recursive type; ");
        // Shows UNRESOLVED until delegate is set, otherwise the delegate's raw class name.
        if (delegate == null) {
            sb.append("UNRESOLVED");
        } else {
            sb.append(delegate.rawClass.getName());
        }
        return sb.toString();
    }
}
