package app.core;

/** The property an any-getter CompositeValueSource writes belongs to. */
public interface PropertyInfo {
    Object getType();
}
