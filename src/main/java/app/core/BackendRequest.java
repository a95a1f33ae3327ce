/*
 * Immutable pair of an event collection and an extras byte array with value equality: events
 * compare with equals and extras compare by content.
 */
package app.core;

import com.google.android.datatransport.runtime.EventInternal;
import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {
    public final byte[] extras;
    public final Iterable<EventInternal> events;

    @Override
    public Iterable<EventInternal> events() {
        return events;
    }

    @Override
    public byte[] extras() {
        return extras;
    }

    @Override
    public boolean equals(Object o) {
        boolean same = true;
        if (o == this) {
            return true;
        }
        if (o instanceof BackendRequestBase) {
            BackendRequestBase backendRequest = (BackendRequestBase) o;
            if (!this.events.equals(backendRequest.events())) {
                return false;
            }
            // Extras compare element by element, so two distinct arrays with equal bytes match, as
            // do two null arrays.
            if (!Arrays.equals(this.extras, backendRequest instanceof BackendRequest ? ((BackendRequest) backendRequest).extras : backendRequest.extras())) {
                same = false;
            }
            return same;
        }
        return false;
    }

    /**
     * Example: events that hash to 0 with null extras give 1000003 * 1000003 wrapped to int, which
     * is -721379959, XOR 0.
     */
    @Override
    public int hashCode() {
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public String toString() {
        return StringBuilders.create("BackendRequest{events=").append(this.events).append(", extras=").append(Arrays.toString(this.extras)).append("}").toString();
    }

    public BackendRequest(Iterable<EventInternal> iterable, byte[] extras) {
        this.events = iterable;
        this.extras = extras;
    }
}
