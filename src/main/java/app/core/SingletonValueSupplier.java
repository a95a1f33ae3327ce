/*
 * Shared stateless supplier whose get returns readValue from the object that Registry.instance
 * currently holds.
 */
package app.core;

public final class SingletonValueSupplier implements FlagSupplier {
    public static final SingletonValueSupplier INSTANCE = new SingletonValueSupplier();

    @Override
    public final Object get() {
        ConstantKey<Long> constantKey = Constants2.KEY;
        return Registry.instance.get().readValue();
    }
}
