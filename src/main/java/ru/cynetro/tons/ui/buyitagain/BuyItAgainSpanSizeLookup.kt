package ru.cynetro.tons.ui.buyitagain

import androidx.recyclerview.widget.GridLayoutManager

class BuyItAgainSpanSizeLookup(private val activity: BuyItAgainActivity) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        if (position == -1 || activity.adapter.itemCount == 0) {
            return 1
        }
        // View type 0 takes the whole row, view type 1 a single cell
        return when (activity.adapter.getItemViewType(position)) {
            // This value must stay equal to SPAN_COUNT in the activity.
            0 -> 3
            1 -> 1
            else -> 0
        }
    }
}
