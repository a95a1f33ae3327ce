package app.core;

/** Turns a name into another ({@link PrefixSuffixTransformer} wraps it in a prefix and suffix). */
public abstract class NameTransformer {
    public abstract String transform(String name);
}
