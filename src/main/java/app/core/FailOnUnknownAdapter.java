/*
 * Wraps another adapter so that reading always runs with the reader's failOnUnknown flag turned
 * on, while writing and null-safety pass straight through to the delegate.
 */
package app.core;

public class FailOnUnknownAdapter extends JsonAdapter<Object> {
    public final JsonAdapter delegate;

    public FailOnUnknownAdapter(JsonAdapter outer, JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonInputReader reader) {
        boolean failOnUnknown = reader.failOnUnknown;
        reader.failOnUnknown = true;
        try {
            return delegate.fromJson(reader);
        } finally {
            // Restored in finally, so the caller's setting survives even when the delegate throws.
            reader.failOnUnknown = failOnUnknown;
        }
    }

    @Override
    public void toJson(JsonOutputWriter writer, Object value) {
        delegate.toJson(writer, value);
    }

    @Override
    public boolean isNullSafe() {
        return delegate.isNullSafe();
    }

    @Override
    public String toString() {
        return delegate + ".failOnUnknown()";
    }
}
