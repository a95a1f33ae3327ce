package app.core

import android.view.View

/** A tap on the area row at position: the row becomes the selected one and the adapter's listener hears it. */
class AreaClickListener(
    private val adapter: ChooseAreaAdapter,
    private val position: Int,
    private val item: ChooseAreaAdapter.AreaItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val previous = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.selectedArea = item.area
        if (previous >= 0) adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(position)
        adapter.listener?.onAreaSelected(item.area)
        adapter.listener?.onAreaClicked(item.area)
    }
}
