package app.core

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Decides whether an update flow may go on (the update wrapper's flow breaker; the update screens hand the state
 * machine ReflectionHelper's, which never breaks it): [isEnabled] whether a flow may start now, [accept] whether
 * this update is worth one, [reset] once the user has declined one.
 */
interface UpdateFlowBreaker {
    fun isEnabled(): Boolean

    fun accept(candidate: AppUpdateInfo): Boolean

    fun reset()

    /** [isEnabled], as the flow's states ask it. */
    val isAvailable: Boolean
        get() = isEnabled()

    /** [accept], as the flow's states ask it. */
    fun request(info: AppUpdateInfo): Boolean = accept(info)
}
