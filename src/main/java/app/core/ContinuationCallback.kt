/*
 * Bridges a Facebook login callback to a suspended coroutine: success and error both resume it
 * with a wrapped Result, so login errors arrive as values, not thrown exceptions.
 */
package app.core

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.CancellableContinuation
import ru.cynetro.tons.data.model.base.Result

class ContinuationCallback(val continuation: CancellableContinuation<Result<LoginResult>>): FacebookCallback<LoginResult> {
  override fun onCancel() {
    // Cancellation ends the awaiting coroutine without any Result.
    continuation.cancel()
  }

  override fun onError(error: FacebookException) {
    continuation.resumeWith(kotlin.Result.success(Result.Error(throwable = error)))
  }

  override fun onSuccess(result: LoginResult) {
    continuation.resumeWith(kotlin.Result.success(Result.Success(result)))
  }
}
