/*
 * Forwards each animation frame's value to the bag view as its scale.
 */
package app.core

import android.animation.ValueAnimator
import ru.cynetro.tons.ui.payment.paymentsuccess.BagView

class BagAnimationUpdateListener(private val view: BagView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
        // The animator must produce Float values, or this cast throws.
        view.applyScale(valueAnimator?.animatedValue as Float)
    }
}
