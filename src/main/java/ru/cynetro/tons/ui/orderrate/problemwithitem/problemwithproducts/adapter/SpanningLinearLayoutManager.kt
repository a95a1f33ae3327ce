/*
 * Each layout-params object RecyclerView requests here, whether inflated from XML attributes,
 * converted from other params or built as a default, passes through applySpanSize, which
 * overwrites only the size along the current orientation and leaves the cross-axis size as given.
 */
package ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * LinearLayoutManager that gives every item an equal share of the container
 * (its width in horizontal orientation, its height in vertical orientation),
 * so that all items together fill it. Scrolling is disabled.
 */
class SpanningLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun generateLayoutParams(c: Context, attrs: AttributeSet) = RecyclerView.LayoutParams(c, attrs).applySpanSize()
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) = super.generateLayoutParams(lp).applySpanSize()
    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).applySpanSize()
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * The share is fixed when the params are made, so params created earlier keep their size after
     * the item count or container size changes.
     */
    fun RecyclerView.LayoutParams.applySpanSize(): RecyclerView.LayoutParams {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                // For example, a 1000 px container with 20 px padding on each side and 3 items
                // gives 960 / 3 = 320 px per item.
                width = ((this@SpanningLinearLayoutManager.width - paddingRight - paddingLeft).toDouble() / itemCount).roundToInt()
            }
            RecyclerView.VERTICAL -> {
                height = ((this@SpanningLinearLayoutManager.height - paddingBottom - paddingTop).toDouble() / itemCount).roundToInt()
            }
        }
        return this
    }
}
