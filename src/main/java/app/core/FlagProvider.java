package app.core;

/**
 * Implementations decide how each prefix maps to a transformer.
 */
public interface FlagProvider {
    /**
     * Returns the {@link ResourceTransformer} for the given {@code prefix}.
     */
    public ResourceTransformer getTransformer(String prefix);
}
