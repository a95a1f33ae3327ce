package app.core;

/** The second value a ResultRecord holds beside its context. */
public interface PackManager {
}
