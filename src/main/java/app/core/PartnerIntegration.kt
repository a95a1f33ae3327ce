package app.core

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

/** Segment integration for the partner destination; the events go through Segment's own calls. */
class PartnerIntegration : Integration<Void>() {
    companion object {
        @JvmField
        val FACTORY = object : Integration.Factory {
            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> = PartnerIntegration()

            override fun key() = "Partner"
        }
    }
}
