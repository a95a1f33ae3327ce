/*
 * Runs logout, then passes an error to onError or reports success to onSuccess.
 */
package app.core

suspend fun Zendesk.logoutUser(onError: ExceptionConsumer<Throwable>, onSuccess: Consumer<Unit>) {
    when (val result = logout()) {
        is OperationResult.Error -> onError.accept(result.error)
        is OperationResult.Success -> onSuccess.accept(Unit)
    }
}
