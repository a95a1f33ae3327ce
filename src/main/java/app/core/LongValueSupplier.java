/*
 * Shared singleton that returns the value from IntFlagSource as an int, boxed to Integer.
 */
package app.core;

public final class LongValueSupplier implements FlagSupplier
{
    public static final LongValueSupplier INSTANCE;
    
    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
        return (int)IntFlagSource.INSTANCE.get().value();
    }
    
    static {
        INSTANCE = new LongValueSupplier();
    }
}
