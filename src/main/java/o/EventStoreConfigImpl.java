/*
 * Immutable value holding five event-store limits: storage size, load batch size, critical-section
 * timeout, event clean-up age and per-row blob size. The constructor stores them, and the
 * accessors return them unchanged. equals compares against any EventStoreConfig through its
 * accessors, so another implementation holding the same five values counts as equal. hashCode and
 * toString use the same five fields in the same order.
 */
package o;

import app.core.ArgsFormatter;
import app.core.StringBuilders;

public final class EventStoreConfigImpl extends EventStoreConfig {
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    /**
     * Parameter order differs from the field declaration order: storage size, batch size, timeout,
     * clean-up age, then blob size. Callers must pass arguments in this order.
     */
    public EventStoreConfigImpl(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public long eventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public int maxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public int loadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public long maxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public int criticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Tests against the EventStoreConfig supertype rather than this class, so the comparison
        // below goes through accessor methods. A null obj fails this check and returns false.
        if (!(obj instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
        return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes() && this.loadBatchSize == eventStoreConfig.loadBatchSize() && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs() && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge() && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow();
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low 32 bits. For example, 2^32 + 5
        // folds to 1 ^ 5 = 4.
        long j = this.maxStorageSizeInBytes;
        long j2 = this.eventCleanUpAge;
        // Starting from 1000003, each step XORs in the next field and multiplies by 1000003. The
        // order is storage, batch, timeout, clean-up age, then blob size, matching equals, so
        // equal configs give equal hashes. Int overflow wraps, which keeps the result consistent.
        return ((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.of("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        return ArgsFormatter.format(builder, this.maxBlobByteSizePerRow, "}");
    }
}
