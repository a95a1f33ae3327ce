/*
 * Stateless singleton whose flag value is read from Registry's flag provider on every call.
 */
package app.core;

public final class FeatureFlagSupplier implements FlagSupplier {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object getFlagValue() {
        ConstantKey<Long> constantKey = Constants2.FLAG_KEY;
        return Registry.INSTANCE.getFlagProvider().getValue();
    }
}
