package app.core

import android.view.View

/** At the end of the fade-in the text is shown fully. */
class FadeInEndAction(private val view: View) : Runnable {
    override fun run() {
        view.alpha = 1f
        view.visibility = View.VISIBLE
    }
}
