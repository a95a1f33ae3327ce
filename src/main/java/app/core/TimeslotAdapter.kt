/*
 * Shows delivery time slots in a RecyclerView in one of two modes. In time-slot mode a header row
 * comes first and the slots follow, shifted down by one position. In delivery-type mode the slots
 * start at position zero and there is no header. An empty list still produces one empty-state row.
 * Clicking a slot in time-slot mode makes it the only selected entry in timeslots, redraws the
 * list and reports that slot to onItemClick.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.DeliveryTimeslot

/**
 * Time slot adapter class
 * @param onItemClick actions in response to slot selection
 */
class TimeslotAdapter(val onItemClick: (DeliveryTimeslot) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every count, type and bind call reads mode, so after changing it the list must be refreshed
     * for the rows to match.
     */
    var mode = MODE_TIME_SLOT

    /**
     * Callers fill this list directly; the adapter itself only rewrites the isSelected flags when
     * a slot is clicked.
     */
    val timeslots = arrayListOf<DeliveryTimeslot>()

    companion object {
        private const val ITEM_TYPE_TIMESLOT = 1
        private const val ITEM_TYPE_EMPTY = 2
        private const val ITEM_TYPE_HEADER = 0
        private const val MODE_TIME_SLOT = 1
        private const val MODE_DELIVERY_TYPE = 2
    }

    /**
     * Any view type other than header or empty, that is a timeslot, gets a TimeslotViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> HeaderViewHolder(
                parent.viewBinding(HeaderDeliveryTimeslotBinding::inflate).value
            )
            ITEM_TYPE_EMPTY -> EmptyViewHolder(
                parent.viewBinding(ItemDeliveryTimeslotEmptyBinding::inflate).value
            )
            else -> TimeslotViewHolder(parent.viewBinding(ItemDeliveryTimeslotBinding::inflate).value)
        }
    }

    class HeaderViewHolder(binding: HeaderDeliveryTimeslotBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class EmptyViewHolder(binding: ItemDeliveryTimeslotEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class TimeslotViewHolder(val binding: ItemDeliveryTimeslotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding delivery options
         * @param timeslot slot to show
         * @param select whether the item reacts to clicks
         * @param onItemClick actions in response to slot selection
         */
        fun bind(
            timeslot: DeliveryTimeslot,
            isActivated: Boolean,
            select: Boolean,
            onItemClick: (DeliveryTimeslot) -> Unit
        ) {
            binding.rbDeliveryTime.text = timeslot.slot
            binding.rbDeliveryTime.isChecked = timeslot.isSelected
            binding.textViewFee.text = timeslot.fee?.formatPrice()
            // In delivery-type mode select is false, so those rows get no click listener.
            if (select) {
                itemView.setOnClickListener {
                    // Only the clicked slot of this list stays checked.
                    timeslots.replaceAll { it.copy(isSelected = it.id == timeslot.id) }
                    // The whole list is redrawn because the slot that was checked before may sit
                    // at any position.
                    notifyDataSetChanged()
                    onItemClick(timeslot)
                }
            }
        }
    }

    /**
     * Example: in time-slot mode with 2 slots, position 0 is the header and positions 1 and 2 are
     * slots. With 0 slots, position 1 is the empty row.
     */
    override fun getItemViewType(position: Int): Int {
        if (mode == MODE_DELIVERY_TYPE) {
            if (position < timeslots.size) {
                return ITEM_TYPE_TIMESLOT
            }
        } else {
            if (position < 1) {
                return ITEM_TYPE_HEADER
            }
            if (position - 1 < timeslots.size) {
                return ITEM_TYPE_TIMESLOT
            }
        }
        return ITEM_TYPE_EMPTY
    }

    override fun getItemCount(): Int {
        return if (mode == MODE_DELIVERY_TYPE) {
            // At least one row is reported so that an empty list shows the empty row. Time-slot
            // mode adds one row for the header, so 3 slots give 4 rows.
            timeslots.size.coerceAtLeast(1)
        } else {
            timeslots.size.coerceAtLeast(1) + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only position 0 outside delivery-type mode gives true, and that position is the header
        // row, so timeslot and empty rows receive false.
        val isActivated = (mode != MODE_DELIVERY_TYPE) && (position == 0)
        val viewType = getItemViewType(position)
        // Indexing with the raw position matches slot indexes only in delivery-type mode; the
        // time-slot branch uses position - 1 instead.
        val timeslot = timeslots.getOrNull(position)

        // Header rows match neither branch and are left unbound.
        when (viewType) {
            ITEM_TYPE_TIMESLOT -> {
                if (mode == MODE_DELIVERY_TYPE) {
                    timeslot?.let {
                        (holder as? TimeslotViewHolder)?.bind(it, isActivated, false, onItemClick)
                    }
                } else {
                    (holder as? TimeslotViewHolder)?.bind(
                        timeslots[position - 1], isActivated, true, onItemClick
                    )
                }
            }
            ITEM_TYPE_EMPTY -> {
                (holder as? EmptyViewHolder)?.itemView?.isActivated = isActivated
            }
        }
    }
}
