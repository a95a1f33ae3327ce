/*
 * Displays products in a RecyclerView, where the last entry may be a progress footer that callers
 * append to the public items list. Callers set pendingRemoval while a footer is present, and
 * removePendingItem then drops the last entry once and clears the flag. View types come from each
 * item's exact class. Only product rows are bound, and their clicks go to onProductClick.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProgressFooter
import app.core.ItemPossibleReplacementBinding

class ProductsAdapter(
    private val onProductClick: (Product) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Product>()
    var pendingRemoval = AtomicBoolean(false)

    fun removePendingItem() {
        // compareAndSet clears the flag before the emptiness check, so an empty list still
        // consumes it. Example: with 5 items and the flag true, index 4 is removed, and a second
        // call does nothing.
        if (pendingRemoval.compareAndSet(true, false) && items.isNotEmpty()) {
            val position = items.lastIndex
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /** Drops the progress footer before a page is added ([removePendingItem]). */
    fun clear() = removePendingItem()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Matches the exact runtime class, so other Product subclasses and out-of-range positions
        // give -1, which onCreateViewHolder treats as a product row.
        return when (items.getOrNull(position)?.let { it::class }) {
            ProgressFooter::class -> VIEW_TYPE_FOOTER
            Product::class -> VIEW_TYPE_PRODUCT_ITEM
            else -> -1
        }
    }

    /**
     * Only product holders are bound; footer holders keep their layout as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                val item = items[position]
                holder.bind(
                    product = item,
                    productClick = onProductClick
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (viewType) {
        VIEW_TYPE_FOOTER -> ProgressFooterHolder(parent.viewBinding(ItemProgressFooterBinding::inflate).value)
        else -> ProductViewHolder(parent.viewBinding(ItemPossibleReplacementBinding::inflate).value)
    }

    class ProductViewHolder(val binding: ItemPossibleReplacementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            product: Product,
            productClick: (Product) -> Unit,
        ) {
            binding.replacementProductView.run {
                imageViewIcon.loadImage(product.thumbnail)
                textViewName.text = product.name
                textViewUnit.text = product.unitValue
                textViewPrice.text = PriceFormatter.format(
                    product.effectivePrice(),
                    itemView.context
                )
                imageViewOverprice.visibility =
                    if (product.isMoreExpensive) View.VISIBLE else View.GONE
            }
            // The listener is replaced on each bind, so a recycled view reports its current
            // product.
            itemView.setOnClickListener { productClick(product) }
        }
    }

    class ProgressFooterHolder(
        binding: ItemProgressFooterBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_FOOTER = 0
        private const val VIEW_TYPE_PRODUCT_ITEM = 1
    }

}
