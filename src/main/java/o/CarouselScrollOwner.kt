package o

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A horizontal list's back arrow as o.ClickHandler's default kind takes it: [adapter] reads the list's
 * positions and starts the scroll, [indexedAction] is the scroll with the position it goes to,
 * [itemHolder] the list's items. Nothing in the tree creates one yet.
 */
class CarouselScrollOwner(
    @JvmField val adapter: Positions,
    @JvmField val indexedAction: ScrollTarget,
    @JvmField val itemHolder: Items
) {
    /** The list's layout positions: the first item seen, the first seen whole. */
    class Positions(private val layoutManager: LinearLayoutManager) {
        fun getFirstIndex(): Int = layoutManager.findFirstVisibleItemPosition()

        fun getLastIndex(): Int = layoutManager.findFirstCompletelyVisibleItemPosition()

        /** Scrolls smoothly to the target's [ScrollTarget.index]. */
        fun notifyItem(target: ScrollTarget) {
            target.targetPosition = target.index
            layoutManager.startSmoothScroll(target)
        }
    }

    /** A smooth scroll to [index]. */
    class ScrollTarget(context: Context) : LinearSmoothScroller(context) {
        @JvmField
        var index: Int = 0
    }

    /** The items the list shows. */
    class Items(@JvmField val items: List<Any?>)
}
