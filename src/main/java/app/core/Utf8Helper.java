package app.core;

/** The message lists' helpers ({@link InternalUtils}) under the name {@link DoubleArrayList} gives them. */
public final class Utf8Helper extends InternalUtils {
    private Utf8Helper() {
    }
}
