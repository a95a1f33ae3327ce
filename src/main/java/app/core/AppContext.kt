package app.core

import android.content.Context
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

    /** The application's context the SDK was initialized with. */
    @JvmStatic
    fun applicationContext(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun context(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun get(): Context = FacebookSdk.getApplicationContext()
}
