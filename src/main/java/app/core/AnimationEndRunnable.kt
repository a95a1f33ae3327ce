package app.core

import android.os.Handler
import android.view.MotionEvent
import android.view.View

/**
 * Ends the first swipe (the finger goes up where it is) and plays the same frames once more from
 * the row's centre.
 */
class AnimationEndRunnable(
    private val simulator: TouchSimulator,
    private val root: View,
    private val startX: Float,
    private val y: Float,
    private val from: FloatHolder,
    private val frames: Map<Int, Float>,
    private val handler: Handler,
    private val x: FloatHolder
) : Runnable {
    override fun run() {
        simulator.dispatchTouch(root, x.value, MotionEvent.ACTION_UP, y)
        x.value = startX
        simulator.dispatchTouch(root, startX, MotionEvent.ACTION_DOWN, y)
        for ((frame, offset) in frames) {
            handler.postDelayed(HeightAnimationStep(offset, from, simulator, root, x, y), frame * 16L)
        }
    }
}
