/*
 * Counter subclass whose convert returns its argument unchanged; its constructor passes factory,
 * name and default value up to Counter.
 */
package app.core;

public final class WrappedValue extends Counter {
    @Override
    public final Object convert(Object o) {
        return o;
    }

    public WrappedValue(FlagFactory factory, String name, String defaultValue) {
        super(factory, name, defaultValue);
    }
}
