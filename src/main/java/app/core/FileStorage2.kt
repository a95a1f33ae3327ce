package app.core

import java.util.concurrent.ConcurrentHashMap

/** The on-device prediction models the Facebook SDK keeps, by task name; AnalyticsSdkInitializer checks it. */
object FileStorage2 {
    val entries: MutableMap<String, Any> = ConcurrentHashMap()
}
