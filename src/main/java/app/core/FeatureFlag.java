package app.core;

/**
 * An on/off switch; RequestStateCache reads it when it was built around one.
 */
public interface FeatureFlag {
    boolean isOn();
}
