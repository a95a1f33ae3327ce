/*
 * Defines the measurement settings as static flags and exposes them through ConfigSource getters.
 * Each flag is built from a single FlagFactory bound to the measurement package's config source,
 * with a key string and a value passed alongside it. Long flags come from createLong and string
 * flags from WrappedValue on that same factory. The static block runs once during class
 * initialization, before any getter can run, so every field is assigned by the time it is read.
 * Each getter calls get() on its flag at every call, and the class keeps no copy of the result.
 */
package app.core;

/**
 * Provides a wrapper for the flags used by the App Measurement SDK.
 */
public final class MeasurementFlags implements ConfigSource {
    public static final Counter<Long> adIdCacheTime;
    public static final Counter<Long> maxBundlesPerIteration;
    public static final Counter<Long> configCacheTime;
    public static final Counter<String> configUrlAuthority;
    public static final Counter<String> configUrlScheme;
    public static final Counter<Long> uploadDebugUploadInterval;
    public static final Counter<Long> maxCurrencyTracked;
    /**
     * The store.max_stored_events_per_app flag, passed with 100000, read by
     * getMaxStoredEventsPerApp.
     */
    public static final Counter<Long> maxStoredEventsPerApp;
    public static final Counter<Long> maxExperimentIds;
    public static final Counter<Long> filterResultMaxCount;
    public static final Counter<Long> alarmManagerMinimumInterval;
    public static final Counter<Long> uploadMinimumDelay;
    public static final Counter<Long> monitoringSamplePeriodMillis;
    public static final Counter<Long> uploadRealtimeUploadInterval;
    public static final Counter<Long> uploadRefreshBlacklistedConfigInterval;
    public static final Counter<Long> serviceClientIdleDisconnectMillis;
    public static final Counter<Long> uploadStaleDataDeletionInterval;
    public static final Counter<Long> sdkAttributionCacheTtl;
    public static final Counter<Long> uploadBackoffPeriod;
    public static final Counter<Long> uploadInitialUploadDelayTime;
    public static final Counter<Long> uploadInterval;
    public static final Counter<Long> uploadMaxBundleSize;
    public static final Counter<Long> uploadMaxBundles;
    public static final Counter<Long> uploadMaxConversionsPerDay;
    public static final Counter<Long> uploadMaxErrorEventsPerDay;
    public static final Counter<Long> uploadMaxEventsPerBundle;
    public static final Counter<Long> uploadMaxEventsPerDay;
    public static final Counter<Long> maxPublicEventsPerDay;
    public static final Counter<Long> maxQueueTime;
    public static final Counter<Long> maxRealtimeEventsPerDay;
    public static final Counter<Long> maxBatchSize;
    /**
     * Holds the upload.retry_count flag, passed with 6, and the only getter that reads it is
     * getVersionCode.
     */
    public static final Counter<Long> retryCount;
    public static final Counter<Long> uploadRetryTime;
    public static final Counter<String> uploadUrl;
    public static final Counter<Long> uploadWindowInterval;

    static {
        // Every flag below resolves against this one source, so all keys share the package prefix
        // given here. The factory must exist before any field is assigned, which is why it is
        // created first.
        FlagFactory flagFactory =
                new FlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement"));
        // Read back by isEnabled, not by a getter named after the ad id cache time.
        adIdCacheTime = flagFactory.createLong("measurement.ad_id_cache_time", 10000L);
        maxBundlesPerIteration =
                flagFactory.createLong("measurement.max_bundles_per_iteration", 100L);
        configCacheTime = flagFactory.createLong("measurement.config.cache_time", 86400000L);
        new WrappedValue(flagFactory, "measurement.log_tag", "FA");
        // Because this result is assigned to a Counter<String> field, WrappedValue must be a
        // Counter<String> type; the three string flags all come from it rather than from
        // createLong.
        configUrlAuthority =
                new WrappedValue(flagFactory, "measurement.config.url_authority", "app-measurement.com");
        configUrlScheme =
                new WrappedValue(flagFactory, "measurement.config.url_scheme", "https");
        uploadDebugUploadInterval =
                flagFactory.createLong("measurement.upload.debug_upload_interval", 1000L);
        maxCurrencyTracked =
                flagFactory.createLong("measurement.lifetimevalue.max_currency_tracked", 4L);
        maxStoredEventsPerApp =
                flagFactory.createLong("measurement.store.max_stored_events_per_app", 100000L);
        maxExperimentIds =
                flagFactory.createLong("measurement.experiment.max_ids", 50L);
        filterResultMaxCount =
                flagFactory.createLong("measurement.audience.filter_result_max_count", 200L);
        alarmManagerMinimumInterval =
                flagFactory.createLong("measurement.alarm_manager.minimum_interval", 60000L);
        uploadMinimumDelay =
                flagFactory.createLong("measurement.upload.minimum_delay", 500L);
        monitoringSamplePeriodMillis =
                flagFactory.createLong("measurement.monitoring.sample_period_millis", 86400000L);
        uploadRealtimeUploadInterval =
                flagFactory.createLong("measurement.upload.realtime_upload_interval", 10000L);
        // 604800000 is 7 × 86400000, the value passed with the stale data deletion interval key.
        uploadRefreshBlacklistedConfigInterval =
                flagFactory.createLong("measurement.upload.refresh_blacklisted_config_interval",
                        604800000L);
        flagFactory.createLong("measurement.config.cache_time.service", 3600000L);
        serviceClientIdleDisconnectMillis =
                flagFactory.createLong("measurement.service_client.idle_disconnect_millis", 5000L);
        new WrappedValue(flagFactory, "measurement.log_tag.service", "FA-SVC");
        uploadStaleDataDeletionInterval =
                flagFactory.createLong("measurement.upload.stale_data_deletion_interval", 86400000L);
        // Passed the same 604800000 as the refresh_blacklisted_config_interval flag above.
        sdkAttributionCacheTtl =
                flagFactory.createLong("measurement.sdk.attribution.cache.ttl", 604800000L);
        uploadBackoffPeriod =
                flagFactory.createLong("measurement.upload.backoff_period", 43200000L);
        uploadInitialUploadDelayTime =
                flagFactory.createLong("measurement.upload.initial_upload_delay_time", 15000L);
        uploadInterval =
                flagFactory.createLong("measurement.upload.interval", 3600000L);
        uploadMaxBundleSize =
                flagFactory.createLong("measurement.upload.max_bundle_size", 65536L);
        uploadMaxBundles =
                flagFactory.createLong("measurement.upload.max_bundles", 100L);
        uploadMaxConversionsPerDay =
                flagFactory.createLong("measurement.upload.max_conversions_per_day", 500L);
        uploadMaxErrorEventsPerDay =
                flagFactory.createLong("measurement.upload.max_error_events_per_day", 1000L);
        uploadMaxEventsPerBundle =
                flagFactory.createLong("measurement.upload.max_events_per_bundle", 1000L);
        uploadMaxEventsPerDay =
                flagFactory.createLong("measurement.upload.max_events_per_day", 100000L);
        maxPublicEventsPerDay =
                flagFactory.createLong("measurement.upload.max_public_events_per_day", 50000L);
        // 2419200000 is 4 × 604800000 and exceeds Integer.MAX_VALUE (2147483647), so the L suffix
        // is required for this literal to compile.
        maxQueueTime =
                flagFactory.createLong("measurement.upload.max_queue_time", 2419200000L);
        // Passed 10, far below the 50000 given to max_public_events_per_day; read through
        // getUploadMaxRealtimeEventsPerDay.
        maxRealtimeEventsPerDay =
                flagFactory.createLong("measurement.upload.max_realtime_events_per_day", 10L);
        // Passed the same 65536 as upload.max_bundle_size.
        maxBatchSize =
                flagFactory.createLong("measurement.upload.max_batch_size", 65536L);
        retryCount =
                flagFactory.createLong("measurement.upload.retry_count", 6L);
        uploadRetryTime =
                flagFactory.createLong("measurement.upload.retry_time", 1800000L);
        uploadUrl =
                new WrappedValue(flagFactory, "measurement.upload.url",
                        "https://app-measurement.com/a");
        uploadWindowInterval =
                flagFactory.createLong("measurement.upload.window_interval", 3600000L);
    }

    @Override
    public final long getMaxStoredEventsPerApp() {
        // longValue() unboxes the Long that get() returns, so a null from get() would throw
        // NullPointerException here; every long getter below follows this same pattern.
        return maxStoredEventsPerApp.get().longValue();
    }

    @Override
    public final long getMaxQueueTime() {
        return maxQueueTime.get().longValue();
    }

    @Override
    public final long getUploadInitialUploadDelayTime() {
        return uploadInitialUploadDelayTime.get().longValue();
    }

    @Override
    public final String getConfigUrlScheme() {
        // String getters hand back get() directly, with no unboxing or conversion.
        return configUrlScheme.get();
    }

    @Override
    public final long getUploadMaxBundleSize() {
        return uploadMaxBundleSize.get().longValue();
    }

    @Override
    public final long getUploadMaxBundles() {
        return uploadMaxBundles.get().longValue();
    }

    @Override
    public final long getUploadBackoffPeriod() {
        return uploadBackoffPeriod.get().longValue();
    }

    @Override
    public final String getConfigUrlAuthority() {
        return configUrlAuthority.get();
    }

    @Override
    public final long getMaxBatchSize() {
        return maxBatchSize.get().longValue();
    }

    @Override
    public final long getAlarmManagerMinimumInterval() {
        return alarmManagerMinimumInterval.get().longValue();
    }

    @Override
    public final long getMaxPublicEventsPerDay() {
        return maxPublicEventsPerDay.get().longValue();
    }

    @Override
    public final long getUploadMinimumDelay() {
        return uploadMinimumDelay.get().longValue();
    }

    @Override
    public final long getUploadRefreshBlacklistedConfigInterval() {
        return uploadRefreshBlacklistedConfigInterval.get().longValue();
    }

    @Override
    public final long getUploadMaxEventsPerBundle() {
        return uploadMaxEventsPerBundle.get().longValue();
    }

    @Override
    public final long getUploadStaleDataDeletionInterval() {
        return uploadStaleDataDeletionInterval.get().longValue();
    }

    @Override
    public final long getUploadWindowInterval() {
        return uploadWindowInterval.get().longValue();
    }

    @Override
    public final long getUploadMaxEventsPerDay() {
        return uploadMaxEventsPerDay.get().longValue();
    }

    @Override
    public final long getMaxExperimentIds() {
        return maxExperimentIds.get().longValue();
    }

    @Override
    public final long getServiceClientIdleDisconnectMillis() {
        return serviceClientIdleDisconnectMillis.get().longValue();
    }

    @Override
    public final long getSdkAttributionCacheTtl() {
        return sdkAttributionCacheTtl.get().longValue();
    }

    @Override
    public final long getMonitoringSamplePeriodMillis() {
        return monitoringSamplePeriodMillis.get().longValue();
    }

    @Override
    public final long getUploadRealtimeUploadInterval() {
        return uploadRealtimeUploadInterval.get().longValue();
    }

    /**
     * Reads the maxRealtimeEventsPerDay field, whose key is
     * measurement.upload.max_realtime_events_per_day.
     */
    @Override
    public final long getUploadMaxRealtimeEventsPerDay() {
        return maxRealtimeEventsPerDay.get().longValue();
    }

    @Override
    public final long getUploadRetryTime() {
        return uploadRetryTime.get().longValue();
    }

    @Override
    public final String getUploadUrl() {
        return uploadUrl.get();
    }

    @Override
    public final long getMaxCurrencyTracked() {
        return maxCurrencyTracked.get().longValue();
    }

    @Override
    public final long getVersionCode() {
        // Returns the upload.retry_count flag, passed with 6, not a value tied to any version key.
        return retryCount.get().longValue();
    }

    @Override
    public final long isEnabled() {
        // Returns a long, not a boolean: the ad_id_cache_time flag, passed with 10000.
        return adIdCacheTime.get().longValue();
    }

    @Override
    public final long isDebug() {
        // Returns the max_bundles_per_iteration flag, passed with 100, as a long.
        return maxBundlesPerIteration.get().longValue();
    }

    @Override
    public final long getLevel() {
        // Returns the config.cache_time flag; its passed value 86400000 is 24 × 3600000, the value
        // given to upload.interval.
        return configCacheTime.get().longValue();
    }

    @Override
    public final long getOffset() {
        // Returns the upload.debug_upload_interval flag, passed with 1000.
        return uploadDebugUploadInterval.get().longValue();
    }

    @Override
    public final long getLimit() {
        // Returns the audience.filter_result_max_count flag, passed with 200.
        return filterResultMaxCount.get().longValue();
    }

    @Override
    public final long getWeight() {
        // Returns the upload.interval flag, passed with 3600000, the same value given to
        // upload.window_interval.
        return uploadInterval.get().longValue();
    }

    @Override
    public final long getPriority() {
        // Returns the upload.max_conversions_per_day flag, passed with 500.
        return uploadMaxConversionsPerDay.get().longValue();
    }

    @Override
    public final long getFlags() {
        // Returns the upload.max_error_events_per_day flag, passed with 1000, the same value given
        // to max_events_per_bundle.
        return uploadMaxErrorEventsPerDay.get().longValue();
    }
}
