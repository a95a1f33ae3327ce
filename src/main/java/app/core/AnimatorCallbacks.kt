/*
 * Adapts four optional no-argument lambdas to Animator.AnimatorListener, so a caller passes only
 * the callbacks it needs; each listener method forwards to its lambda and ignores the Animator
 * argument.
 */
package app.core

import android.animation.Animator

/**
 * Коллбэки для анимаций (AnimatorListener)
 */
class AnimatorCallbacks(
    val onStart: Function0<Unit> = NoOpAction,
    val onEnd: Function0<Unit> = NoOpAction,
    val onCancel: Function0<Unit> = UnitProvider,
    val onRepeat: Function0<Unit> = NoOpAction
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        onCancel()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat()
    }

    override fun onAnimationStart(animation: Animator) {
        onStart()
    }
}
