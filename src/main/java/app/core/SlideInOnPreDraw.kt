/*
 * Slides a view in from the left once, on its first draw.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver

class SlideInOnPreDraw(private val view: View): ViewTreeObserver.OnPreDrawListener
{
    override fun onPreDraw(): Boolean {
        // Measurement is done before pre-draw, so measuredWidth puts the view exactly its own
        // width off-screen.
        view.setTranslationX(-view.measuredWidth.toFloat())
        view.animate().translationX(0f).start()
        // Removing the listener makes the slide run only once; returning true lets this frame
        // draw.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
