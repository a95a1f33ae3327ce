/*
 * On configure, registers one callback per feature with the feature registry, so each SDK is
 * started only when its feature reports enabled. Every callback follows one pattern: it does
 * nothing when the feature is disabled or the crash guard has already recorded a failure for that
 * SDK's class. Otherwise it starts the SDK and reports any throwable to the guard under that same
 * class. Cart restoring is handed to the I/O executor and file storage to TaskRunner, while
 * tracking, session and billing start inline.
 */
package app.core

import app.core.ErrorTracker as CrashGuard
import app.core.PlayFeatures as FeatureRegistry

class AnalyticsSdkInitializer: CacheReader.Initializer {
    /**
     * Features and callbacks do not pair by name: AAM drives cart restoring and PrivacyProtection
     * drives file storage.
     */
    override fun onConfigure(config: ImageRequestConfig) {
        FeatureRegistry.register(FeatureRegistry.Feature.AAM, CartRestoreFeature)
        FeatureRegistry.register(FeatureRegistry.Feature.RestrictiveDataFiltering, TrackingFeature)
        FeatureRegistry.register(FeatureRegistry.Feature.PrivacyProtection, FileStorageFeature)
        FeatureRegistry.register(FeatureRegistry.Feature.EventDeactivation, SessionFeature)
        FeatureRegistry.register(FeatureRegistry.Feature.IapLogging, BillingVersionFeature)
    }

    override fun onDispose() {
    }

    /**
     * Only the executor submission sits in the inner try, so an Exception there is swallowed,
     * while other throwables reach the crash guard.
     */
    private object CartRestoreFeature: FeatureRegistry.Callback {
        override fun onResult(isEnabled: Boolean) {
            if (isEnabled) {
                val target = CartRestorer.initialized
                if (!CrashGuard.hasFailed(CartRestorer::class.java)) {
                    try {
                        try {
                            AppContext.ioExecutor().execute(CartRestoreTask)
                        } catch (e: Exception) {
                            val failures = AppContext.failures
                        }
                    } catch (e: Throwable) {
                        CrashGuard.report(e, CartRestorer::class.java)
                    }
                }
            }
        }
    }

    /**
     * The initialized flag is set before start(), so it stays true even if start() throws.
     */
    private object TrackingFeature: FeatureRegistry.Callback {
        override fun onResult(isEnabled: Boolean) {
            if (isEnabled) {
                val target = TrackingSdk.initialized
                if (!CrashGuard.hasFailed(TrackingSdk::class.java)) {
                    try {
                        TrackingSdk.initialized = true
                        TrackingSdk.manager.start()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, TrackingSdk::class.java)
                    }
                }
            }
        }
    }

    /**
     * As with tracking, the flag is set before refresh() and stays set if refresh() throws.
     */
    private object SessionFeature: FeatureRegistry.Callback {
        override fun onResult(isEnabled: Boolean) {
            if (isEnabled) {
                val target = SessionSdk.initialized
                if (!CrashGuard.hasFailed(SessionSdk::class.java)) {
                    try {
                        SessionSdk.initialized = true
                        SessionSdk.manager.refresh()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, SessionSdk::class.java)
                    }
                }
            }
        }
    }

    private object FileStorageFeature: FeatureRegistry.Callback {
        override fun onResult(isEnabled: Boolean) {
            if (isEnabled) {
                val target = FileStorage2.entries
                if (!CrashGuard.hasFailed(FileStorage2::class.java)) {
                    try {
                        TaskRunner.run(SafeInitTask)
                    } catch (e: Throwable) {
                        CrashGuard.report(e, FileStorage2::class.java)
                    }
                }
            }
        }
    }

    /**
     * The flag is set to true before check() runs, so it stays set even when check() throws.
     */
    private object BillingVersionFeature : FeatureRegistry.Callback {
        override fun onResult(isEnabled: Boolean) {
            if (isEnabled) {
                val target = BillingVersionChecker.flag
                if (!CrashGuard.hasFailed(BillingVersionChecker::class.java)) {
                    try {
                        BillingVersionChecker.flag.set(true)
                        BillingVersionChecker.check()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, BillingVersionChecker::class.java)
                    }
                }
            }
        }
    }
}
