package app.core

import com.facebook.internal.FeatureManager

/**
 * The SDK's server-side feature switches as BillingVersionChecker and AnalyticsSdkInitializer ask them: the served
 * FeatureManager's.
 */
object PlayFeatures {
    @JvmStatic
    fun isEnabled(feature: FeatureManager.Feature): Boolean = FeatureManager.isEnabled(feature)

    /** Tells [callback] once whether [feature] is on, after the SDK has its settings (FeatureManager.checkFeature). */
    @JvmStatic
    fun register(feature: FeatureManager.Feature, callback: Callback) =
        FeatureManager.checkFeature(feature) { callback.onResult(it) }

    /** Hears whether a feature is on. */
    fun interface Callback {
        fun onResult(isEnabled: Boolean)
    }

    object Feature {
        @JvmField
        val IapLoggingLib2 = FeatureManager.Feature.IapLoggingLib2

        @JvmField
        val IapLogging = FeatureManager.Feature.IapLogging

        @JvmField
        val AAM = FeatureManager.Feature.AAM

        @JvmField
        val RestrictiveDataFiltering = FeatureManager.Feature.RestrictiveDataFiltering

        @JvmField
        val PrivacyProtection = FeatureManager.Feature.PrivacyProtection

        @JvmField
        val EventDeactivation = FeatureManager.Feature.EventDeactivation
    }
}
