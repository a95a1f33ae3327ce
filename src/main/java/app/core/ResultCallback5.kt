/*
 * Receives the end of an operation: cancellation, a FacebookException, or a typed result.
 */
package app.core

import com.facebook.FacebookException

interface ResultCallback5<RESULT> {
    fun onCancel()
    fun onError(error: FacebookException)
    fun onSuccess(result: RESULT)
}
