/*
 * Passes each animation frame's value to a BagView as its scale.
 */
package app.core

import android.animation.ValueAnimator
import ru.cynetro.tons.ui.payment.paymentsuccess.BagView

class BagAnimationListener(
    private val view: BagView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // Expects Float values; a null animation or any other value type makes this cast throw.
        view.applyScale(animation?.animatedValue as Float)
    }
}
