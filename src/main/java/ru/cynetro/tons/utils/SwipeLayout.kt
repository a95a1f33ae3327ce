package ru.cynetro.tons.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Row container whose top child can be dragged sideways to uncover the views beneath it. Dragging
 * can be switched off per row; a row switched off returns to its resting place.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var swipeEnabled = true
    private var downX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setEnabledSwipe(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) getChildAt(childCount - 1)?.translationX = 0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled || childCount == 0) return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val top = getChildAt(childCount - 1) ?: return false
        if (!swipeEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            // The top child follows the finger, at most its own width either way.
            MotionEvent.ACTION_MOVE -> top.translationX = (event.x - downX).coerceIn(-top.width.toFloat(), top.width.toFloat())
        }
        return true
    }
}
