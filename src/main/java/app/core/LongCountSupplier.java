/*
 * Shared singleton that returns the current value read from ValueFlagSource.
 */
package app.core;

public final class LongCountSupplier implements FlagSupplier
{
    public static final LongCountSupplier INSTANCE;
    
    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
        return ValueFlagSource.INSTANCE.get().value();
    }
    
    static {
        INSTANCE = new LongCountSupplier();
    }
}
