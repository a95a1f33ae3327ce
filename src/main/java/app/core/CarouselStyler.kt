package app.core

import android.content.Context
import android.view.View

/** Shows and hides a carousel's back and next buttons as it scrolls, and whether its edge is masked. */
class CarouselStyler(private val context: Context) {
    /** Whether the carousel's edge is masked: at either end of the list. */
    var maskShown = false
        private set

    fun showBackButton(prevButton: View) {
        prevButton.visibility = View.VISIBLE
    }

    fun hideBackButton(prevButton: View) {
        prevButton.visibility = View.GONE
    }

    fun showNextButton(nextButton: View) {
        nextButton.visibility = View.VISIBLE
    }

    fun hideNextButton(nextButton: View) {
        nextButton.visibility = View.GONE
    }

    fun showMask(show: Boolean) {
        maskShown = show
    }
}
