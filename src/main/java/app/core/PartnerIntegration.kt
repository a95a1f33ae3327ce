package app.core

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

/** The partner destination's factory for Segment; the events go through Segment's own calls, so it makes no integration. */
object PartnerIntegration {
    @JvmField
    val FACTORY = object : Integration.Factory {
        override fun create(settings: ValueMap, analytics: Analytics): Integration<*>? = null

        override fun key() = "Partner"
    }
}
