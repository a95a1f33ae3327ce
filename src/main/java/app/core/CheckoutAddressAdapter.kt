/*
 * Shows checkout delivery addresses in a RecyclerView with three row kinds: a header for items
 * without an id, selectable supported addresses, and unsupported ones. getItemViewType uses a
 * layout id as the view type. onCreateViewHolder builds the matching binding through
 * SupportedBinder, UnsupportedBinder or HeaderBinder, and onBindViewHolder fills it. On a
 * supported row, a tap on the body reports the row's id through onItemClick, and the edit and
 * remove icons report it with an AddressActionType through onChangeSwipe.
 */
package app.core

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemAddressSupportedCheckoutBinding
import ru.cynetro.tons.databinding.ItemAddressUnsupportedCheckoutBinding
import ru.cynetro.tons.databinding.ItemAddressUnsupportedHeaderCheckoutBinding

internal class CheckoutAddressAdapter(
    val onItemClick: (id: Int) -> Unit,
    val onChangeSwipe: (id: Int, action: AddressActionType) -> Unit
) : ListAdapter<AddressAdapterModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Layout ids double as view types, so onCreateViewHolder must switch on the same three ids; a
     * null id marks the header whatever isSupported says.
     */
    override fun getItemViewType(position: Int) = when {
        getItem(position).id == null -> R.layout.item_address_unsupported_header_checkout
        getItem(position).isSupported -> R.layout.item_address_supported_checkout
        !getItem(position).isSupported -> R.layout.item_address_unsupported_checkout
        else -> -1
    }

    // Position of the supported address with this id, or -1
    fun findPositionById(id: Int): Int {
        // Returns the first match; unsupported items and the header are skipped even if their id
        // matches.
        currentList.forEachIndexed { index, item ->
            if (item.id == id && item.isSupported) {
                return index
            }
        }
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)

        when (getItemViewType(position)) {
            R.layout.item_address_unsupported_checkout -> {
                with((holder as UnsupportedViewHolder).binding) {
                    // A null or blank label leaves the recycled view's old text in place but hides
                    // the view, so the stale text is not seen; the subtitle works the same way.
                    model.label?.takeIf { it.isNotBlank() }?.let { tvAddressTitle.text = it }
                    tvAddressTitle.isVisible = model.label.isNullOrBlank().not()
                    model.description?.takeIf { it.isNotBlank() }?.let {
                        tvAddressSubtitle.text = it
                    }
                    tvAddressSubtitle.isVisible = model.description.isNullOrBlank().not()
                }
            }
            R.layout.item_address_supported_checkout -> {
                with((holder as SupportedViewHolder).binding) {
                    holder.checkedId = model.id
                    model.label?.takeIf { it.isNotBlank() }?.let { tvAddressTitle.text = it }
                    tvAddressTitle.isVisible = model.label.isNullOrBlank().not()
                    model.description?.takeIf { it.isNotBlank() }?.let {
                        tvAddressSubtitle.text = it
                    }
                    tvAddressSubtitle.isVisible = model.description.isNullOrBlank().not()

                    // Listeners are set again on every bind and capture this bind's model, so a
                    // row whose id is null does nothing when tapped.
                    llEditItem.setOnClickListener {
                        model.id?.let { id -> holder.currentItemId.invoke(id) }
                    }
                    cbSelectedAddress.isChecked = model.isChecked

                    // Swiping is switched off, so edit and remove are reached only through the
                    // icon clicks below.
                    swipeLayout.setEnabledSwipe(false)
                    ivEditAddress.setOnClickListener {
                        model.id?.let { id -> holder.changeItemSwipe.invoke(id, AddressActionType.EDIT) }
                    }
                    ivRemoveAddress.setOnClickListener {
                        model.id?.let { id -> holder.changeItemSwipe.invoke(id, AddressActionType.DELETE) }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Only supported rows get the callbacks; the other holders only display.
        R.layout.item_address_supported_checkout -> SupportedViewHolder(parent.viewBinding(SupportedBinder).value, onItemClick, onChangeSwipe)
        R.layout.item_address_unsupported_checkout -> UnsupportedViewHolder(parent.viewBinding(UnsupportedBinder).value)
        R.layout.item_address_unsupported_header_checkout -> HeaderViewHolder(parent.viewBinding(HeaderBinder).value)
        else -> throw IllegalStateException("Wrong view type in ${CheckoutAddressAdapter::class.java.simpleName}")
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AddressAdapterModel>() {
            // Identity is the id, so every header item (null id) counts as the same item; contents
            // are compared with equals, which decides whether a row is rebound.
            override fun areItemsTheSame(oldItem: AddressAdapterModel, newItem: AddressAdapterModel) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AddressAdapterModel, newItem: AddressAdapterModel) = oldItem == newItem
        }
    }

    inner class UnsupportedViewHolder(
        val binding: ItemAddressUnsupportedCheckoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(
        binding: ItemAddressUnsupportedHeaderCheckoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Nested rather than inner, so the callbacks come in through the constructor instead of from
     * the adapter's fields.
     */
    class SupportedViewHolder(
        val binding: ItemAddressSupportedCheckoutBinding,
        val currentItemId: (id: Int) -> Unit,
        val changeItemSwipe: (id: Int, action: AddressActionType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        var checkedId: Int? = null
    }
}
