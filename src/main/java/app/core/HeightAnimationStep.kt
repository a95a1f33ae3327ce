package app.core

import android.widget.FrameLayout

class HeightAnimationStep(private val step: Float, private val from: FloatHolder, private val simulator: TouchSimulator, private val layout: FrameLayout, private val to: FloatHolder, private val height: Float) : Runnable {
        override fun run() {
            // A zero step does nothing, leaving to unchanged.
            if (step != 0f) {
                // The also block runs before the assignment, so applyHeight gets the old to.value
                // and the new sum.
                to.value = (from.value + step).also {
                    simulator.applyHeight(
                        layout,
                        to.value,
                        it,
                        height
                    )
                }
            }
        }
    }
