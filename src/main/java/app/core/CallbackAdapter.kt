/*
 * Bridges a Retrofit callback into a suspended coroutine. Any HTTP response, error codes included,
 * resumes it with success, and a transport failure resumes it with the throwable.
 */
package app.core

import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallbackAdapter<R : Any>(val continuation: Continuation<Response<R>>) : Callback<R> {

    override fun onFailure(call: Call<R>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<R>, response: Response<R>) {
        continuation.resumeWith(Result.success(response))
    }
}
