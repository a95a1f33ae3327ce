/*
 * Kotlin property reference that takes one receiver. invoke reads the property through
 * KProperty1.get, and getGetter delegates to the reflected property's getter.
 */
package app.core;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class UnaryPropertyReference extends PropertyReference implements PropertyAccessor {
    public UnaryPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public PropertyAccessor.Getter getGetter() {
        KCallable ownerFunction = this.compute();
        // computeReflected here returns this, so compute yields this object unless a subclass
        // overrides it, and then the error is thrown.
        if (ownerFunction == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return ((KProperty1) ownerFunction).getGetter();
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }

    @Override
    public Object invoke(Object p1) {
        return ((KProperty1) this).get(p1);
    }
}
