/*
 * Stops a vertical ScrollView from intercepting drags that are mostly sideways, leaving them to
 * its children. A down event records the start point and clears isHorizontalDrag. Once a move's
 * sideways distance beats both the slop and the vertical distance, the flag holds until up or
 * cancel, so nothing more of that gesture is intercepted.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView
import kotlin.math.abs

class NestedParentScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs, 0) {

    private var isHorizontalDrag = false
    private var downX = 0f
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private fun setOriginalMotionEvent(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isHorizontalDrag = false
                setOriginalMotionEvent(ev)
                return super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isHorizontalDrag = false
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                if (isHorizontalDrag) {
                    return false
                }

                // Distances are measured from the down point, not the last move; with a slop of 8,
                // dx 12 and dy 5 hands the drag to the children.
                val dx = abs(downX - ev.x).toInt()
                val dy = abs(downY - ev.y).toInt()

                // A mostly horizontal drag is left to the children
                if (dx > touchSlop && dx > dy) {
                    isHorizontalDrag = true

                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
