package app.core;

import com.google.android.datatransport.runtime.EventInternal;

/** A batch of transport events sent to a backend, with the backend's extra bytes (BackendRequest). */
public abstract class BackendRequestBase {
    public abstract Iterable<EventInternal> events();

    public abstract byte[] extras();
}
