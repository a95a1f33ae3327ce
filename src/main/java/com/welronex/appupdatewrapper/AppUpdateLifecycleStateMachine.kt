/*
 * Ties an app update flow to a lifecycle by registering itself as an observer on construction. It
 * forwards each start, resume, pause and stop event, plus activity results, reset and cancel, to
 * the current UpdateState. Switching state detaches the old one, points the new one at this host
 * and replays onStart and onResume if the lifecycle has already passed those stages. detach
 * unregisters the observer and falls back to a default state.
 */
package com.welronex.appupdatewrapper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import app.core.AppUpdateCallbacks
import app.core.AppUpdateStateHost
import app.core.DefaultState
import app.core.LifecycleStateHolder
import app.core.UpdateFlowBreaker
import app.core.UpdateState
import app.core.UpdateView

@Suppress("UNUSED")
internal class AppUpdateLifecycleStateMachine(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val updateManager: AppUpdateManager,
    @JvmField val view: UpdateView,
    @JvmField val info: AppUpdateInfo,
    @JvmField val flowBreaker: UpdateFlowBreaker
) : AppUpdateStateHost, AppUpdateCallbacks, LifecycleStateHolder {
    // Initialized before the observer is added, as adding it may dispatch events at once
    @JvmField
    var state: UpdateState = DefaultState()

    init {
        lifecycle.addObserver(this)
    }

    override fun detach() {
        lifecycle.removeObserver(this)
        state = DefaultState()
    }

    override fun info(): AppUpdateInfo = info

    override fun updateManager(): AppUpdateManager = updateManager

    override fun setState(value: UpdateState) {
        state.detach()
        // The host is set before the replayed callbacks below, which may need it.
        value.host = this
        state = value
        // For example, in a RESUMED lifecycle both onStart and onResume run, while in CREATED
        // neither does.
        lifecycle.currentState.let {
            if (it >= Lifecycle.State.STARTED) {
                value.onStart()
            }
            if (it >= Lifecycle.State.RESUMED) {
                value.onResume()
            }
        }
    }

    override fun reset() {
        state.reset()
    }

    override fun cancel() {
        state.cancel()
    }

    override fun flowBreaker(): UpdateFlowBreaker = flowBreaker

    override fun view(): UpdateView = view

    override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        return state.onActivityResult(requestCode, resultCode)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        state.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        state.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        state.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        state.onStop()
    }
}
