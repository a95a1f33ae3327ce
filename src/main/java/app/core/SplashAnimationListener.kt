/*
 * On the first pre-draw after layout, when sizes are measured, title and subtitle start two of
 * their own heights lower and slide up while fading to full opacity. The content view starts with
 * its top at the root's bottom edge and slides back, and the bag view animates in; each slide
 * takes 500 ms. The listener then removes itself so this runs once, and returns true to let the
 * frame draw.
 */
package app.core

import android.view.ViewTreeObserver

/**
 * Setup initial positions and animations.
 */
class SplashAnimationListener(val monkey: ActivityPaymentSuccessBinding) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        monkey.titleView.run {
            translationY = measuredHeight * 2f
            animate().alpha(1f).translationY(0f).setDuration(500).start()
        }

        monkey.subtitleView.run {
            translationY = measuredHeight * 2f
            animate().alpha(1f).translationY(0f).setDuration(500).start()
        }

        monkey.contentView.run {
            translationY = monkey.rootView.measuredHeight.minus(y)
            animate().translationY(0f).setDuration(500).start()
        }

        monkey.bagView.animateImageIn()

        monkey.rootView.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
