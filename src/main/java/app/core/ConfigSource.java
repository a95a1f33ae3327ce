package app.core;

/**
 * The App Measurement flag values {@link MeasurementFlags} reads: each getter returns its flag's
 * current value. Every getter takes no arguments, and all except the config URL's scheme and
 * authority and the upload URL return long.
 */
public interface ConfigSource {

    long getMaxStoredEventsPerApp();

    long getMaxQueueTime();

    long getUploadInitialUploadDelayTime();

    String getConfigUrlScheme();

    long getUploadMaxBundleSize();

    long getUploadMaxBundles();

    long getUploadBackoffPeriod();

    String getConfigUrlAuthority();

    long getMaxBatchSize();

    long getAlarmManagerMinimumInterval();

    long getMaxPublicEventsPerDay();

    long getUploadMinimumDelay();

    long getUploadRefreshBlacklistedConfigInterval();

    long getUploadMaxEventsPerBundle();

    long getUploadStaleDataDeletionInterval();

    long getUploadWindowInterval();

    long getUploadMaxEventsPerDay();

    long getMaxExperimentIds();

    long getServiceClientIdleDisconnectMillis();

    long getSdkAttributionCacheTtl();

    long getMonitoringSamplePeriodMillis();

    long getUploadRealtimeUploadInterval();

    long getUploadMaxRealtimeEventsPerDay();

    long getUploadRetryTime();

    String getUploadUrl();

    long getMaxCurrencyTracked();

    long getVersionCode();

    long isEnabled();

    long isDebug();

    long getLevel();

    long getOffset();

    long getLimit();

    long getWeight();

    long getPriority();

    long getFlags();

}
