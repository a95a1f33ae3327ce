package app.core

import android.view.MotionEvent
import android.view.View

/** Starts the on-boarding swipe: a finger goes down on the target row's centre. */
class ShowOverlayRunnable(
    private val simulator: TouchSimulator,
    private val root: View,
    private val x: Float,
    private val y: Float
) : Runnable {
    override fun run() {
        simulator.dispatchTouch(root, x, MotionEvent.ACTION_DOWN, y)
    }
}
