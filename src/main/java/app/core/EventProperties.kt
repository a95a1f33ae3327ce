package app.core

import com.segment.analytics.Properties

/** An analytics event's properties (LogInCoroutine's "Signed In"); [map] is where they are put. */
class EventProperties : Properties() {
    val map: Properties get() = this
}
