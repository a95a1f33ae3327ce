package app.core

import com.facebook.internal.FeatureManager

/** The SDK's server-side feature switches as BillingVersionChecker asks them: the served FeatureManager's. */
object PlayFeatures {
    @JvmStatic
    fun isEnabled(feature: FeatureManager.Feature): Boolean = FeatureManager.isEnabled(feature)

    object Feature {
        @JvmField
        val IapLoggingLib2 = FeatureManager.Feature.IapLoggingLib2
    }
}
