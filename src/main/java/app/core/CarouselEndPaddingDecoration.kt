/*
 * Item decoration that gives only the carousel's final item a right offset, read from a dimension
 * resource unless endPadding is reassigned.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R

/**
 * Adds end padding after the last item of a carousel.
 */
internal class CarouselEndPaddingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    var endPadding: Int = context.resources.getDimensionPixelSize(R.dimen.zuia_carousel_end_padding)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        // With 5 items, only adapter position 4 gets the offset, and the other items keep a zero
        // rect.
        if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
            outRect.right = endPadding
        }
    }
}
