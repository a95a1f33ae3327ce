package app.core

import com.google.android.play.core.appupdate.AppUpdateManager
import com.welronex.appupdatewrapper.AppUpdateException

/**
 * A state of an update flow; the state machine sets [host] before the first callback.
 */
abstract class UpdateState {
    lateinit var host: AppUpdateStateHost

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    /** Called when the state machine replaces this state */
    open fun detach() {}

    /** The user confirmed installing the downloaded update */
    open fun reset() {}

    /** The user declined installing the downloaded update */
    open fun cancel() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int): Boolean = false

    fun updateManager(): AppUpdateManager = host.updateManager()

    fun withUpdateView(block: UpdateView.() -> Unit) = host.view().block()

    fun markDeclined() = withUpdateView { onUpdateSkipped() }

    fun complete() {
        withUpdateView { onUpdateFinished() }
        host.setState(DefaultState())
    }

    /** The flow failed: the failed state tells the screen once it is resumed, then completes the flow. */
    fun fail(e: AppUpdateException) = host.setState(UpdateFailedAction(e))
}
