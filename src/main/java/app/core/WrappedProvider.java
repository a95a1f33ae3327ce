package app.core;

/** What {@link DelegatingProvider} builds from its delegate's first value. */
public final class WrappedProvider {
    public final ValueOne one;

    public WrappedProvider(ValueOne one) {
        this.one = one;
    }
}
