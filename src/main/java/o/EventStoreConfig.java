package o;

/**
 * The limits of the event store: its size, the batch it loads, how long it waits for its
 * critical section, when old events go and the largest blob a row holds ({@link EventStoreConfigImpl}).
 */
public abstract class EventStoreConfig {
    public abstract long maxStorageSizeInBytes();

    public abstract int loadBatchSize();

    public abstract int criticalSectionEnterTimeoutMs();

    public abstract long eventCleanUpAge();

    public abstract int maxBlobByteSizePerRow();
}
