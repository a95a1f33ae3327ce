/*
 * On each scroll, shows or hides the owner's previous and next arrows from the first and last
 * visible item positions.
 */
package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener(private val owner: ScrollOwner) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Position 0 or 1 both count as the start, so the previous arrow hides there.
        var firstIdx = owner.layoutManager.findFirstVisibleItemPosition() == 0 || owner.layoutManager.findFirstVisibleItemPosition() == 1
        // With 10 items, a last visible position of 9 hides the next arrow.
        var lastIdx = owner.layoutManager.findLastVisibleItemPosition() == (owner.adapter.itemCount - 1)
        owner.prevArrow.visibility = if (firstIdx.not()) View.VISIBLE else View.GONE
        owner.nextArrow.visibility = if (lastIdx.not()) View.VISIBLE else View.GONE
    }
}
