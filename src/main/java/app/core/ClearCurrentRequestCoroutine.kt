/*
 * Clears the listener's current request by passing null to setRequest.
 */
package app.core

internal suspend fun ViewTargetAttachListener.clearCurrentRequest() {
    setRequest(null)
}
