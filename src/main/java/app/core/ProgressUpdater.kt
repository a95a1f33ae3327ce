/*
 * Runnable that does nothing when previous is zero. Otherwise it passes progress minus previous to
 * TouchSimulator.updateFrame together with the stored counter, then stores that difference in
 * counter. For example, previous 0.2 and progress 0.5 pass 0.3, and counter becomes 0.3.
 */
package app.core

import android.widget.FrameLayout

class ProgressUpdater(
    private val previous: Float,
    private val progress: FloatHolder,
    private val simulator: TouchSimulator,
    private val layout: FrameLayout,
    private val counter: FloatHolder,
    private val step: Float
) : Runnable {

    override fun run() {
        if (previous != 0f) {
            val progressValue = progress.value - previous
            TouchSimulator.updateFrame(simulator, layout, counter.value, progressValue, step)
            counter.value = progressValue
        }
    }
}
