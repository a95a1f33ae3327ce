package app.core

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import java.util.concurrent.Executor

/** The process-wide context the SDK helpers run in: its background executor is the Facebook SDK's. */
object AppContext {
    @JvmStatic
    fun backgroundExecutor(): Executor = FacebookSdk.getExecutor()

    /** What the SDK logs. */
    val logBehaviors: Set<LoggingBehavior>
        get() = FacebookSdk.getLoggingBehaviors()
}
