/*
 * Lists delivery addresses in two groups: supported ones first, then, only if any unsupported ones
 * exist, a header row followed by those. The view type derived from the position decides which
 * holder is created and bound. In modes where AddressListActivity.isAllowedType(mode) is true,
 * rows act as radio choices that report onSelect; otherwise each row opens a popup menu for edit
 * and delete. checkedIds and selectedPosition are read only at bind time, so changed rows show the
 * new state only once they are rebound.
 */
package app

import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.databinding.ItemAddressSupportedBinding
import ru.cynetro.tons.databinding.ItemAddressUnsupportedBinding
import ru.cynetro.tons.databinding.ItemAddressUnsupportedHeaderBinding
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListActivity

class AddressAdapter(
    val listener: AddressClickListener,
    val mode: Int,
    val source: Int
) : RecyclerView.Adapter<ViewHolder>() {

    interface AddressClickListener {
        fun onSelect(address: DeliveryAddress)
        fun onEdit(address: DeliveryAddress)
        fun onDelete(address: DeliveryAddress)
    }

    val addresses = mutableListOf<DeliveryAddress>()
    val notSupportedAddresses = mutableListOf<DeliveryAddress>()
    /**
     * Keyed by address id converted with toInt; a true entry disables the title and menu button of
     * that row in edit mode.
     */
    val checkedIds = SparseBooleanArray()

    /** The checked ids ([checkedIds]), as CheckedItemObserver names them. */
    val checkedItems get() = checkedIds
    /**
     * Compared with the adapter position at bind time to check a row's radio button; NO_POSITION
     * leaves every radio unchecked.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    /** The addresses the last load held (AddressesObserver sets it with each further page). */
    var totalCount = 0

    /**
     * With 4 supported and 2 unsupported addresses the count is 4 + 2 + 1 header = 7; with no
     * unsupported addresses no header row is counted.
     */
    override fun getItemCount() = addresses.size +
            if (notSupportedAddresses.isNotEmpty()) notSupportedAddresses.size + 1 else 0

    // Supported addresses come first, then a header, then the unsupported addresses
    override fun getItemViewType(position: Int) = when {
        position < addresses.size -> SupportedViewHolder.SUPPORTED_TYPE
        // This position is only reachable when unsupported addresses exist, because otherwise the
        // count ends at addresses.size.
        position == addresses.size -> UnsupportedViewHolder.HeaderViewHolder.UNSUPPORTED_TYPE_HEADER
        else -> UnsupportedViewHolder.UNSUPPORTED_TYPE_ADDRESS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        SupportedViewHolder.SUPPORTED_TYPE ->
            SupportedViewHolder(
                ItemAddressSupportedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener,
                mode,
                source
            )
        UnsupportedViewHolder.UNSUPPORTED_TYPE_ADDRESS ->
            UnsupportedViewHolder(
                ItemAddressUnsupportedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        else ->
            UnsupportedViewHolder.HeaderViewHolder(
                ItemAddressUnsupportedHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val viewType = getItemViewType(pos)
        // Header rows fall through without binding, since their layout has no data.
        when (viewType) {
            SupportedViewHolder.SUPPORTED_TYPE -> {
                val address = addresses[pos]
                // An address with a null id is treated as unchecked.
                val itemSelected = address.id?.let { checkedIds[it.toInt(), false] }?: false
                (holder as SupportedViewHolder).bind(address, itemSelected, isSelected = selectedPosition == pos)
            }
            // The supported rows and the header come before this group: with 4 supported
            // addresses, position 5 maps to index 5 - 4 - 1 = 0.
            UnsupportedViewHolder.UNSUPPORTED_TYPE_ADDRESS -> {
                (holder as UnsupportedViewHolder).bind(notSupportedAddresses[pos - addresses.size - 1])
            }
        }
    }

    class SupportedViewHolder(
        val binding: ItemAddressSupportedBinding,
        val listener: AddressClickListener,
        val mode: Int,
        val source: Int
    ) : ViewHolder(binding.root) {
        companion object {
            const val SUPPORTED_TYPE = 0
        }

        init {
            // Visibility is also set again in bind, so these first values only cover the time
            // before the first bind.
            binding.radioButton.isVisible = AddressListActivity.isAllowedType(mode)
            binding.layoutMenu.isVisible = AddressListActivity.isAllowedType(mode).not()
        }

        /**
         * itemSelected comes from checkedIds and disables editing in edit mode, while isSelected
         * comes from selectedPosition and drives the radio button.
         */
        fun bind(address: DeliveryAddress,  itemSelected: Boolean , isSelected: Boolean) = with(binding) {
            val hasLabel = !address.label.isNullOrBlank()

            // The label text is only written when it is non-blank; otherwise the title view is
            // hidden, so stale text from a recycled row is not shown.
            if (hasLabel) {
                textViewLocationTitle.text = address.label.orEmpty()
            }
            textViewLocationTitle.isVisible = hasLabel
            textViewAddress.text = address.asString()

            if (AddressListActivity.isAllowedType(mode)) {
                radioButton.isVisible = true
                layoutMenu.isVisible = false
                radioButton.isChecked = isSelected
                // Only this row's radio is checked on click; other rows keep their state until
                // they are rebound.
                root.setOnClickListener {
                    radioButton.isChecked = true
                    listener.onSelect(address)
                }
                // The default badge is only updated in the selectable mode.
                badgeDefaultInOrder.isVisible = address.default == true
            } else {
                radioButton.isVisible = false
                layoutMenu.isVisible = true
                imageButtonMore.setOnClickListener {
                    PopupMenu(
                            imageButtonMore.context,
                            imageButtonMore,
                            GravityCompat.END
                    ).apply {
                        inflate(R.menu.address_item_menu)
                        setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.menu_edit -> listener.onEdit(address)
                                R.id.menu_delete -> listener.onDelete(address)
                            }
                            // Returning true consumes the click for every menu item, including ids
                            // not handled above.
                            true
                        }
                    }.show()
                }
                textViewLocationTitle.isEnabled = !itemSelected
                imageButtonMore.isEnabled = !itemSelected
            }

            radioButton.isChecked = isSelected
        }
    }

    class UnsupportedViewHolder(val binding: ItemAddressUnsupportedBinding) :
        ViewHolder(binding.root) {
        companion object {
            const val UNSUPPORTED_TYPE_ADDRESS = 1
        }

        fun bind(address: DeliveryAddress) {
            // Falls back to the house name and number when the label is null or empty.
            binding.textViewUnsupportedLocationTitle.text =  address.label.takeIf {!it.isNullOrEmpty()} ?: address.houseBuildingNameAndNumber
            // A null or empty street is shown as it is, without falling back to the house number.
            val street = address.street
            // A non-empty street is shown joined with the house number
            binding.textViewUnsupportedAddress.text = if (!TextUtils.isEmpty(street)) "$street ${address.houseBuildingNameAndNumber}" else street
        }

        /**
         * Has no bind method; its layout is shown unchanged.
         */
        class HeaderViewHolder(binding: ItemAddressUnsupportedHeaderBinding) : ViewHolder(binding.root) {
            companion object {
                const val UNSUPPORTED_TYPE_HEADER = 2
            }
        }
    }
}
