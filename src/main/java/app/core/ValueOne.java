package app.core;

/** The first value a ResultRecord holds beside its context. */
public interface ValueOne {
}
