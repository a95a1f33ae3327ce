package app.core

import android.graphics.Canvas

/** Draws over a [MovieDrawable]'s frames once, recorded into a picture, and says how that changes their opacity. */
fun interface PictureRecorder {
    fun record(canvas: Canvas): OpacityMode
}
