package app.core

/**
 * What the hosting activity calls on a running update flow
 */
interface AppUpdateCallbacks {
    /** Ends the flow and stops listening to the lifecycle */
    fun detach()

    /** The user confirmed installing the downloaded update */
    fun reset()

    /** The user declined installing the downloaded update */
    fun cancel()

    /** True when the result belonged to the update flow and was handled */
    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean
}
