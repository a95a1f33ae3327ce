/*
 * Starts a Lottie animation at the first layout pass where the view has nonzero width and height,
 * then unregisters itself so it plays only once.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver
import com.airbnb.lottie.LottieAnimationView

internal class LottieAutoStartListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            with(view as LottieAnimationView) {
                playAnimation()
            }
        }
    }
}
