package app.core;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * The transport uploader's part that EntryMapRunnable needs (transport-runtime's Uploader keeps its
 * store private): the client health metrics store where dropped events are counted.
 */
public final class Uploader {
    public final ClientHealthMetricsStore clientHealthMetricsStore;

    public Uploader(ClientHealthMetricsStore clientHealthMetricsStore) {
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
