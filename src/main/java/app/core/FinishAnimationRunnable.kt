package app.core

import android.view.MotionEvent
import android.view.View

/**
 * Ends the on-boarding: the finger goes up, the overlay is hidden and its bitmap and events freed,
 * then onDone marks the on-boarding as shown.
 */
class FinishAnimationRunnable(
    private val simulator: TouchSimulator,
    private val root: View,
    private val x: Float,
    private val y: Float,
    private val binding: FragmentCartBinding
) : Runnable {
    override fun run() {
        simulator.dispatchTouch(root, x, MotionEvent.ACTION_UP, y)
        binding.onBoardingHolder.setImageDrawable(null)
        binding.onBoardingHolder.hideGone()
        simulator.bitmap?.recycle()
        simulator.bitmap = null
        simulator.events.forEach { it.recycle() }
        simulator.events.clear()
        simulator.onDone?.invoke()
    }
}
