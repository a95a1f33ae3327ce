/*
 * Sets only the end margin of the given LinearLayout params to the stored value, and leaves the
 * other margins as they were.
 */
package app.core

import android.widget.LinearLayout

class EdgeToEdgeMarginSetter(private val margin: Int) : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(param: LinearLayout.LayoutParams) {
        param.marginEnd = margin
    }
}
