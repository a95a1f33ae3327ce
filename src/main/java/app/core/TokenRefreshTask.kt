/*
 * Runnable that hands the Facebook access token refresh callback to TokenRequestHandler.process.
 * Like CacheTouchTask, it checks AsyncTaskGuard for cancellation before each of three nested try
 * levels and reports every Throwable through AsyncTaskGuard.onError together with this task.
 */
package app.core

import com.facebook.AccessToken

class TokenRefreshTask(
    private val handler: TokenRequestHandler,
    private val callback: AccessToken.AccessTokenRefreshCallback
) : Runnable {
    override fun run() {
        if (AsyncTaskGuard.isCancelled(this)) return
        // ошибка каждого уровня, включая ошибку обработчика, передаётся обработчику уровнем выше
        try {
            if (AsyncTaskGuard.isCancelled(this)) return
            try {
                if (AsyncTaskGuard.isCancelled(this)) return
                try {
                    handler.process(callback)
                } catch (e: Throwable) {
                    AsyncTaskGuard.onError(e, this)
                }
            } catch (e: Throwable) {
                AsyncTaskGuard.onError(e, this)
            }
        } catch (e: Throwable) {
            AsyncTaskGuard.onError(e, this)
        }
    }
}
