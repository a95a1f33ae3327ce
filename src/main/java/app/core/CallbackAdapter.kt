package app.core

class CallbackAdapter<R : Any>(val continuation: PendingContinuation<ApiResponse<R>>) : RequestCallback<R> {

    /**
     * Failures resume with the exception; every response, whatever its status, resumes as success.
     */
    override fun onFailure(call: RequestCall<R>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: RequestCall<R>, response: ApiResponse<R>) {
        continuation.resumeWith(Result.success(response))
    }
}
