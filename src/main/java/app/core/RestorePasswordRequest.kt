/*
 * Suspending call that passes the pair's first and second values to the account API's
 * restorePassword.
 */
package app.core

class RestorePasswordRequest(
    private val pair: Pair<String, String>,
    private val apiHolder: AccountApiHolder
) {
    suspend fun invoke() = apiHolder.api.restorePassword(pair.first, pair.second)
}
