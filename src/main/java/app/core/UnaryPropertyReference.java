package app.core;

public abstract class UnaryPropertyReference extends PropertyReferenceBase implements PropertyAccessor {
    public UnaryPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public PropertyAccessor.Getter getGetter() {
        VarargFunction ownerFunction = this.getOwnerFunction();
        // When the owner function is this reference itself, there is no separate getter to
        // delegate to, so this throws rather than recursing.
        if (ownerFunction == this) {
            throw new ReflectionUnsupportedError();
        }
        return ((PropertyAccessor) (GetProperty) ownerFunction).getGetter();
    }

    @Override
    public VarargFunction asFunction() {
        return this;
    }

    @Override
    public Object invoke(Object p1) {
        // Subclasses must be a ConcretePropertyReference, or this cast throws ClassCastException.
        return ((ConcretePropertyReference) this).getGetter().get(p1);
    }
}
