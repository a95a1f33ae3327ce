/*
 * Shows a cart review list: a header row, then one row per line item with the product's image,
 * name, unit price and total, plus its replacement option. Taps go to the CartReviewListener: the
 * row opens the product, and the replacement option opens replacement choices. The public selected
 * map, keyed by product id, locks the replacement option for those products. Both items and
 * selected are filled from outside, since the adapter has no method that changes them.
 */
package app.core

import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.ItemCartReviewHeaderBinding
import ru.cynetro.tons.databinding.ItemCartReviewProductBinding

class CartReviewAdapter(val listener: CartReviewListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface CartReviewListener {
        fun onProductClick(product: Product)
        fun onReplacementClick(lineItem: LineItem)

        /** A line item's row was tapped: its replacement options open ([onReplacementClick]). */
        fun onLineItemClick(lineItem: LineItem) = onReplacementClick(lineItem)
    }

    /** Holds the listener a line item's tap goes to (CombinedClickListener2 kind 1). */
    interface Callback {
        val listener: CartReviewListener
    }

    /**
     * Line items in display order; item i sits at adapter position i + 1 because of the header.
     */
    val items = ArrayList<LineItem>()
    /**
     * Product ids, as Int, whose replacement option is locked; an id that is not stored reads as
     * false.
     */
    val selected = SparseBooleanArray()

    // Position 0 is the header, every other position is a line item
    override fun getItemViewType(position: Int): Int = if (position < 1) 0 else 1

    /**
     * Adds one row for the header, so an empty cart still reports 1 row.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * viewType 1 gets a ProductViewHolder that carries the listener; any other value, which here
     * is 0, gets the header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) ProductViewHolder(parent.viewBinding(ItemCartReviewProductBinding::inflate).value, listener)
        else HeaderViewHolder(parent.viewBinding(ItemCartReviewHeaderBinding::inflate).value)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            // Shifts past the header, so position 3 reads items[2].
            val element = items[position - 1]
            // Product ids are narrowed with toInt() to key the SparseBooleanArray; a line item
            // without a product counts as unselected.
            val isSelected = element.product?.id?.let { selected.get(it.toInt(), false) } ?: false

            (holder as ProductViewHolder).binding.run {
                val product = element.product
                val context = root.context
                layoutReplacementProduct.run {
                    imageViewIcon.loadImage(product?.thumbnail)
                    textViewName.text = product?.name
                    textViewPrice.text = context.getString(
                        R.string.price_per_one_item,
                        product?.calculatedPrice,
                        product?.unitValue
                    )
                    textViewAmount.hide()
                    textViewAmount.text = element.quantity?.let {
                        formatQuantity(it, product?.unitValue, product?.looseProduct ?: false)
                    }
                    total.text = context.getString(R.string.kd_price, element.originalTonsTotalPrice)
                }
                // Tapping the row does nothing for a line item that has no product.
                root.setOnClickListener {
                    element.product?.let {
                        listener.onProductClick(it)
                    }
                }

                viewReplacementOption.run {
                    bind(
                        product = element.replacement?.product,
                        quantity = element.replacement?.quantity,
                        findBestMatch = element.findBestMatch,
                        doNotReplace = element.doNotReplace
                    )

                    // A disabled view does not deliver clicks, so the listener set below only
                    // fires for unselected products; the hidden arrow drops the tap hint.
                    if (isSelected) {
                        this.isEnabled = false
                        arrowIcon.hide()
                    } else {
                        this.isEnabled = true
                        arrowIcon.show()
                    }
                    setOnClickListener {
                    listener.onReplacementClick(element)
                }
                }
            }
        }
    }

    class ProductViewHolder(
        val binding: ItemCartReviewProductBinding,
        val listener: CartReviewListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class HeaderViewHolder(binding: ItemCartReviewHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

}
