package app.core;

/** The storage figures of a report ({@link TypeIdentifier}): the bytes the event store holds and may hold. */
public final class Payload {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public Payload(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
