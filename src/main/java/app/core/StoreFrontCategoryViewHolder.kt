/*
 * Holds one storefront category row: a horizontal product list whose clicks, favorite toggles and
 * cart amount changes go to forwarder objects that receive this holder. The owner sets the
 * callbacks after construction and must assign category before any click.
 */
package app.core

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.domain.model.StoreFrontCategory

class StoreFrontCategoryViewHolder(
    val binding: ItemStoreCategoryBinding,
    private val recycledViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {
    private val resources: Resources = binding.root.context.resources

    var onProductClick: Transformer<Product, Unit>? = null

    var onProductSelect: Transformer<Product, Unit>? = null

    var onProductPriceChange: TripleFunction<Product, Double, Double, Unit>? = null

    var onCategoryClick: Transformer<StoreFrontCategory, Unit>? = null

    /** The "view more" card at the end of the product row; unset, it acts as onCategoryClick. */
    var onShowAllClick: Transformer<StoreFrontCategory, Unit>? = null

    var position: Int? = null

    var title: String? = null

    var subtitle: String? = null

    /**
     * Read by both view-more handlers, so a click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var category: StoreFrontCategory

    lateinit var productAdapter: ProductListAdapter

    init {
        // The text link always uses onCategoryClick, unlike the card at the row end, which prefers
        // onShowAllClick.
        binding.textViewViewMore.setOnClickListener { onCategoryClick?.invoke(category) }

        with(binding.tableLayoutProducts) {
            layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
                .apply { initialPrefetchItemCount = 3 }

            productAdapter = ProductListAdapter(
                onProductClick = ProductClickForwarder(this@StoreFrontCategoryViewHolder),
                onFavoriteClick = ProductSelectionHandler(this@StoreFrontCategoryViewHolder),
                onViewMoreClick = { (onShowAllClick ?: onCategoryClick)?.invoke(category) },
                onCartAmountChange = ProductPriceForwarder(this@StoreFrontCategoryViewHolder)
            )
            // Rows share one pool, so product views scrolled out of one row can be reused by
            // another.
            setRecycledViewPool(recycledViewPool)
            setHasFixedSize(true)
            // Keeps the views already attached instead of recycling them
            swapAdapter(productAdapter, false)
            // With no item cache, views leaving the screen go straight to the shared pool.
            setItemViewCacheSize(0)
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
