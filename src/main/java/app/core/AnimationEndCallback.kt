package app.core

import android.graphics.drawable.Drawable

/** A [CrossfadeCallback] told only when the fade has finished (CrossfadeTransition resumes on it). */
abstract class AnimationEndCallback : CrossfadeCallback {
    override fun onStart(drawable: Drawable) {}

    override fun onEnd(drawable: Drawable) = onAnimationEnd(drawable)

    abstract fun onAnimationEnd(drawable: Drawable)
}
