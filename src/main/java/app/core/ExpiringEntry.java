/*
 * Immutable CallbackRegistry callback that pairs a Holder with a long timestamp; Holder is an
 * empty marker interface.
 */
package app.core;

public class ExpiringEntry implements CallbackRegistry.Callback {
    public final long timestamp;
    public final Holder holder;

    public interface Holder {
    }

    public ExpiringEntry(Holder holder, long timestamp) {
        this.timestamp = timestamp;
        this.holder = holder;
    }
}
