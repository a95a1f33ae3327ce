/*
 * Moves one animation step on. It advances the target value by the step from the start value, then
 * hands that new value to the simulated touch move. A zero step does nothing.
 */
package app.core

import android.view.View

class HeightAnimationStep(private val step: Float, private val from: FloatHolder, private val simulator: TouchSimulator, private val layout: View, private val to: FloatHolder, private val height: Float) : Runnable {
        override fun run() {
            if (step != 0f) {
                to.value = (from.value + step).also {
                    simulator.dispatchMove(
                        layout,
                        to.value,
                        it,
                        height
                    )
                }
            }
        }
    }
