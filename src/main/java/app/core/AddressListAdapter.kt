/*
 * Shows delivery addresses in a RecyclerView, where each row's binding holds both an empty-state
 * layout and an address layout, and binding shows exactly one of them. An item with no id, title
 * or subtitle becomes the empty state, whose button calls onAddClick. Any other item gets its
 * title and an optional subtitle. It also gets a header, shown only on the first row, that calls
 * onAddClick, and an action view that passes the address id to onSelected.
 */
package app.core

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.DeliveryAddress

class AddressListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onAddClick: (() -> Unit)? = null
    var onSelected: Transformer<in Int, Unit>? = null
    /** Told the address whose row's remove action was tapped (ActionClickListener2 kind 1). */
    var removeListener: ((DeliveryAddress) -> Unit)? = null
    /**
     * Every count and bind reads this list directly, so callers must notify the adapter themselves
     * after replacing or changing it.
     */
    var items: MutableList<AddressItem> = mutableListOf<AddressItem>()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        val item = items.getOrNull(position)
        // A null id or an out-of-range position falls back to the default adapter id.
        return item?.id?.toLong() ?: super.getItemId(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = FrameBindings::inflate.inflateBinding(parent).value
        return AddressHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as AddressHolder)
        val address = items.getOrNull(position) ?: return

        val binding = holder.binding
        val isEmpty = address.id == null &&
                address.title == null &&
                address.subtitle == null
        binding.emptyState.root.isVisible = isEmpty
        binding.addressItem.root.isVisible = !isEmpty
        if (isEmpty) {
            binding.emptyState.addAddressButton.setOnClickListener {
                onAddClick?.invoke()
            }
        } else {
            binding.addressItem.apply {
                headerView.isVisible =
                    holder.bindingAdapterPosition == 0

                addressHeader.setOnClickListener {
                    onAddClick?.invoke()
                }

                addressTitle.text = address.title
                val subtitle = address.subtitle
                addressSubTitle.isVisible = !subtitle.isNullOrBlank()
                if (!subtitle.isNullOrBlank()) {
                    addressSubTitle.text = subtitle
                }

                actionView.setOnClickListener {
                    // A row without an id ignores taps here.
                    address.id?.let { id -> onSelected?.invoke(id) }
                }
            }
        }
    }

    inner class AddressHolder(
        val binding: FrameBindings
    ) : RecyclerView.ViewHolder(binding.root)
}
