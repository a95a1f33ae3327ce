package app.core;

/** Lazy values over sources: the source is asked once, at the first get. */
public final class LazyValues {
    private LazyValues() {
    }

    public static <T> LazyValue<T> of(ValueSource<T> source) {
        return new LazyValue<>(source::getValue);
    }
}
