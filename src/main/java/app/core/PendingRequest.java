package app.core;

/** A request a {@link ServiceHost} holds until it is sent: its payload and the time it was made. */
public final class PendingRequest {
    public final Object payload;
    public final long createdAt;

    public PendingRequest(Object payload, long createdAt) {
        this.payload = payload;
        this.createdAt = createdAt;
    }
}
