/*
 * Base for controllers driven by a shared StateMachine, which must be assigned before onStart or
 * any other method that uses it. Starting switches to a new ListScreen, and update errors and
 * failures become machine transitions. The other lifecycle hooks do nothing unless overridden, and
 * onRequestResult reports every result as unhandled.
 */
package app.core

import com.welronex.appupdatewrapper.AppUpdateException

abstract class StatefulController : StateListener {

    lateinit var stateMachine: StateMachine

    open fun onCreate() {}

    open fun onStart() {
        switchTo(ListScreen())
    }

    override fun onPause() {}

    override fun onStop() {}

    override fun onRelease() {}

    override fun onRequestResult(requestCode: Int, resultCode: Int): Boolean = false

    open fun onUpdateError(exception: com.welronex.appupdatewrapper.AppUpdateException) {
        stateMachine.goTo(UpdateErrorAction(exception))
    }

    open fun onUpdateFailed(exception: com.welronex.appupdatewrapper.AppUpdateException) {
        stateMachine.goTo(UpdateFailedAction(exception))
    }

    open fun onResume() {}

    open fun onSaveState() {}

    open fun onFinish() {}

    fun viewState(): ViewState = stateMachine.viewState()

    fun switchTo(newState: StatefulController) {
        stateMachine.goTo(newState)
    }

    fun withState(block: State.() -> Unit) = stateMachine.current.block()

    fun stop() = stateMachine.controller().stop()
}
