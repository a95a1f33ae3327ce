package ru.cynetro.tons.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A row whose top child (the main view, the last child) slides sideways to uncover the child
 * beneath it (the left view, the first child) with the row's actions. A drag past half the left
 * view's width leaves it open; a shorter one springs back. Swiping can be turned off.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** 1 resets the main view, 2 the left view, 3 both (see SwipeLayoutRunnable). */
    @JvmField
    var resetMode = 3

    @JvmField
    var mainView: View = this

    @JvmField
    var leftView: View = this

    /** Where the main view rests when the row is closed. */
    @JvmField
    var mainViewX = 0f

    private var swipeEnabled = true
    private var downX = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setEnabledSwipe(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled && childCount >= 2) close()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount >= 2) {
            leftView = getChildAt(0)
            mainView = getChildAt(childCount - 1)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount >= 2) mainViewX = mainView.left.toFloat()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled || childCount < 2) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; dragging = false }
            MotionEvent.ACTION_MOVE -> if (Math.abs(event.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled || childCount < 2) return super.onTouchEvent(event)
        val openX = mainViewX + leftView.width
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> mainView.x = (mainView.x + event.x - downX).coerceIn(mainViewX, openX).also { downX = event.x }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (mainView.x - mainViewX > leftView.width / 2f) mainView.animate().x(openX) else close()
            }
        }
        return true
    }

    /** Slides the main view back over the left view. */
    fun close() {
        mainView.animate().x(mainViewX)
    }
}
