package app.core

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration
import com.webengage.sdk.android.WebEngageConfig

/** Segment integration for WebEngage; FACTORY carries the config that is set before it is registered. */
class WebEngageIntegration(val config: WebEngageConfig?) : Integration<Void>() {
    class Factory : Integration.Factory {
        var webEngageConfig: WebEngageConfig? = null

        override fun create(settings: ValueMap, analytics: Analytics): Integration<*> = WebEngageIntegration(webEngageConfig)

        override fun key() = "WebEngage"
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }
}
