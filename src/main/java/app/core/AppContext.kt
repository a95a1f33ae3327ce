package app.core

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

/** The process-wide context the SDK helpers run in: its background executor is the Facebook SDK's. */
object AppContext {
    @JvmStatic
    fun backgroundExecutor(): Executor = FacebookSdk.getExecutor()
}
