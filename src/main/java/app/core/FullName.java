package app.core;

/** A property's full name (Jackson's PropertyName) with its simple name as a field, as PropertyWriter reads it. */
public class FullName extends com.fasterxml.jackson.databind.PropertyName {
    public final String simpleName;

    public FullName(String simpleName) {
        super(simpleName);
        this.simpleName = simpleName;
    }

    public static FullName construct(String simpleName) {
        return new FullName(simpleName);
    }
}
