/*
 * Stateless singleton that supplies the long flag read from FlagsHolder.FLAGS, boxed as an Object,
 * fresh on every call.
 */
package app.core;

public final class LongFlagProvider implements FlagSupplier {
    public static final LongFlagProvider INSTANCE = new LongFlagProvider();

    @Override
    public final Object getValue() {
        ConstantKey<Long> constantKey = Constants2.KEY;
        // The two getValue calls unwrap the flag wrapper to its long value.
        return FlagsHolder.FLAGS.longFlag.getValue().getValue();
    }
}
