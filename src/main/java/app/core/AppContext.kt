package app.core

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import java.util.concurrent.Executor
import java.util.function.Supplier

/** The process-wide context the SDK helpers run in: its background executor is the Facebook SDK's. */
object AppContext {
    @JvmStatic
    fun backgroundExecutor(): Executor = FacebookSdk.getExecutor()

    /** The same executor, for work that reads files or the network. */
    @JvmStatic
    fun ioExecutor(): Executor = FacebookSdk.getExecutor()

    /** What the crash shield has flagged so far ([ErrorTracker]). */
    val failures: Set<Any?>
        get() = ErrorTracker.trackedObjects

    /** What the SDK logs. */
    val logBehaviors: Set<LoggingBehavior>
        get() = FacebookSdk.getLoggingBehaviors()

    /** The application's context the SDK was initialized with. */
    @JvmStatic
    fun applicationContext(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun context(): Context = FacebookSdk.getApplicationContext()

    /** The same application context, as a property. */
    val context: Context
        get() = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun get(): Context = FacebookSdk.getApplicationContext()

    /** How many bytes an upload moves between progress reports, as the SDK is set. */
    @JvmField
    val progressThreshold: Supplier<Long> = Supplier { FacebookSdk.getOnProgressThreshold() }
}
