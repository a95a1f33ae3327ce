/*
 * Singleton FlagSupplier that returns the long value from LongFlags.SUPPLIER, boxed as an Object.
 */
package app.core;

public final class LongValueProvider implements FlagSupplier {
    public static final LongValueProvider INSTANCE = new LongValueProvider();

    @Override
    public final Object getValue() {
        ConstantKey<Long> key = Constants2.LONG_VALUE_KEY;
        return LongFlags.SUPPLIER.get().getLongValue();
    }
}
