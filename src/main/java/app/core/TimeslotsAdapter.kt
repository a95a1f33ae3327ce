/*
 * Renders one flat list in which day headers and slots are interleaved. The item's subtype picks
 * the view type, the view type picks the holder and layout, and the bind casts the holder back by
 * that same subtype.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The store's delivery days for reading: each day's name, then its slots with their fees.
 */
class TimeslotsAdapter : ListAdapter<DayInfo, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Any item that is not a NameOfDay counts as a slot; the casts in the bind depend on this
     * mapping matching its branches.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is DayInfo.NameOfDay) TYPE_DAY else TYPE_SLOT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each inflate passes the parent with attachToParent false, so layout params come from the
        // parent while RecyclerView attaches the view itself.
        return if (viewType == TYPE_DAY) DayHolder(HeaderDeliveryTimeslotBinding.inflate(inflater, parent, false))
        else SlotHolder(ItemDeliveryTimeslotBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DayInfo.NameOfDay -> (holder as DayHolder).binding.root.text = item.dayName
            is DayInfo.SlotOfDay -> with((holder as SlotHolder).binding) {
                rbDeliveryTime.text = item.timeSlot
                // Only shown here: no slot is picked on this screen.
                rbDeliveryTime.isEnabled = false
                textViewFee.text = item.slotPrice
            }
        }
    }

    class DayHolder(val binding: HeaderDeliveryTimeslotBinding) : RecyclerView.ViewHolder(binding.root)

    class SlotHolder(val binding: ItemDeliveryTimeslotBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_DAY = 0
        private const val TYPE_SLOT = 1

        private val DIFF = object : DiffUtil.ItemCallback<DayInfo>() {
            // Both checks use equals, so an edited item diffs as a removal plus an insertion
            // rather than a change in place.
            override fun areItemsTheSame(oldItem: DayInfo, newItem: DayInfo) = oldItem == newItem
            override fun areContentsTheSame(oldItem: DayInfo, newItem: DayInfo) = oldItem == newItem
        }
    }
}
