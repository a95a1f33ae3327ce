/*
 * Sets a LinearLayout item's horizontal margins. Mode 1 sets only the end margin to margin; any
 * other mode sets start and end separately.
 */
package app.core

import android.widget.LinearLayout

class MarginApplier(
    private val mode: Int,
    private val margin: Int,
    private val startMargin: Int,
    private val endMargin: Int
) : Function1<LinearLayout.LayoutParams, Unit> {

    override fun invoke(p: LinearLayout.LayoutParams) {
        if (mode == 1) {
            p.marginEnd = margin
        } else {
            p.marginStart = startMargin
            p.marginEnd = endMargin
        }
    }
}
