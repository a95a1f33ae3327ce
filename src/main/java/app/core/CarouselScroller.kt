package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A carousel's positions: [current] is the first item in view, [next] the first wholly in view;
 * [smoothScrollTo] scrolls the list to a [Target]'s position.
 */
class CarouselScroller(private val list: () -> RecyclerView, private val layoutManager: LinearLayoutManager) {
    class Target {
        @JvmField
        var position = 0
    }

    val current: Int get() = layoutManager.findFirstVisibleItemPosition()

    val next: Int get() = layoutManager.findFirstCompletelyVisibleItemPosition()

    fun smoothScrollTo(target: Target) = list().smoothScrollToPosition(target.position)
}
