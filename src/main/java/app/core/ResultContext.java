package app.core;

/** The scope a {@link ResultFactory} block runs in. */
public interface ResultContext {
}
