/*
 * Holds two accessors, each paired with a converter, as one immutable value whose four final
 * fields are read directly.
 */
package app.core;

public class AccessorPair {
    public final Accessor firstAccessor;
    public final Converter firstConverter;
    public final Accessor secondAccessor;
    public final Converter secondConverter;

    /**
     * The constructor takes both accessors before both converters, unlike the field order, so
     * callers must pass arguments in this order.
     */
    public AccessorPair(Accessor firstAccessor, Accessor secondAccessor, Converter firstConverter, Converter secondConverter) {
        this.firstAccessor = firstAccessor;
        this.secondAccessor = secondAccessor;
        this.firstConverter = firstConverter;
        this.secondConverter = secondConverter;
    }
}
