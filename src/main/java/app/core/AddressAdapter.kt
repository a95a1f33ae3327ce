/*
 * Shows delivery addresses as selectable rows in a RecyclerView. Rows are only ever appended
 * through addAddresses. Each bound row sets its radio button, title and subtitle from its
 * DeliveryAddress and gets a new ClickHandler built with the adapter, the address and kind 1.
 */
package app.core

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM

class AddressAdapter(val onAddressClick: Transformer<DeliveryAddress, Unit>) :
    RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

    companion object {
        val ITEM_TYPE = 0
    }

    val items = mutableListOf<DeliveryAddress>()

    /**
     * Appends at the end and notifies only the new range. For example, with 3 items and 2 added,
     * positions 3 and 4 are reported as inserted, and existing rows are not rebound.
     */
    fun addAddresses(addresses: List<DeliveryAddress>) {
        val itemCount = items.size
        items.addAll(addresses)
        notifyItemRangeInserted(itemCount, addresses.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(items[position]) {
            holder.binding.apply {
                rbSelected.isChecked = isSelected

                // The title shows only for a non-blank label. Otherwise it is hidden, so a
                // recycled row never keeps a previous address's title visible.
                var isAddressInfoVisible = false

                if (!label.isNullOrBlank()) {
                    tvAddressTitle.text = this@with.label
                    isAddressInfoVisible = true
                }
                tvAddressTitle.isVisible = isAddressInfoVisible

                // The flag is reset so that the subtitle's visibility depends only on the address
                // string, not on the label.
                isAddressInfoVisible = false

                val addr = this@with.asString()
                if (!addr.isNullOrBlank()) {
                    tvAddressSubtitle.text = addr
                    isAddressInfoVisible = true
                }
                tvAddressSubtitle.isVisible = isAddressInfoVisible
                root.setOnClickListener(ClickHandler(this@AddressAdapter, this@with, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.viewBinding(ConsumerAddressBinding::inflate).value)
    }

    inner class ViewHolder(
        val binding: ConsumerAddressBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /** Holds the screen's view model that a row's pick is handed to (SelectionClickListener kind 0). */
    class Owner(@JvmField val addressPresenter: ConsumerAddressesVM)
}
