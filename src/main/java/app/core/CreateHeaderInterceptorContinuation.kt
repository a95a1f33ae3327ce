/*
 * Returns the JSON media type string and never actually suspends.
 */
package app.core

suspend fun createHeaderInterceptorContinuation(): String {
    return "application/json"
}
