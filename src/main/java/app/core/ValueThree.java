package app.core;

/** The third value a ResultRecord holds beside its context. */
public interface ValueThree {
}
