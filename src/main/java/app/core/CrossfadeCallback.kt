package app.core

import android.graphics.drawable.Drawable

/** Told when a [CrossfadeDrawable] starts its fade and when it has finished it. */
interface CrossfadeCallback {
    fun onStart(drawable: Drawable)

    fun onEnd(drawable: Drawable)
}
