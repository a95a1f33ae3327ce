package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.domain.model.StoreFrontCategory

/**
 * The store front list: one row per category, its title, "view more" and a horizontal list of its
 * products. The department, filter-tag, add-all and banner callbacks are held for the rows that
 * carry those items.
 */
class StoreFrontAdapter(
    val onCategoryClick: (StoreFrontCategory) -> Unit,
    val onAddAllClick: () -> Unit,
    val onDepartmentClick: (CategoryV3) -> Unit,
    val onClearFilterClick: () -> Unit,
    val onFavoriteClick: (Product) -> Unit,
    val onClick: (Product) -> Unit,
    val onAddToCartClick: (AddToCartUIModel) -> Unit,
    val onRemoveFromCartClick: (AddToCartUIModel) -> Unit,
    val onPromoBannerClick: (String?, String?) -> Unit
) : ListAdapter<StoreFrontCategory, StoreFrontCategoryViewHolder>(DIFF) {

    /** Product rows of every category share one pool of product views. */
    private val productViewPool = RecyclerView.RecycledViewPool()

    /** The "view more" card at the end of a category's product row (the header's view more when unset). */
    var onShowAllClick: ((StoreFrontCategory) -> Unit)? = null

    /**
     * The rows of a store front of mixed rows (a categories header, an empty row, a banner row, then the
     * category rows), as CategoriesObserver2 lays them out; this adapter shows the category rows
     * ([categories]) only.
     */
    val items: MutableList<StoreFrontCategory?> = mutableListOf()

    /** How many header rows head [items] (1 with a categories header), as CategoriesObserver2 sets it. */
    var headerCount = 0

    /** The product views the rows share, as CategoriesObserver2 empties it for a new store front. */
    val holder: RecyclerView.RecycledViewPool
        get() = productViewPool

    /** The categories shown, in order. */
    val categories: List<StoreFrontCategory>
        get() = currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreFrontCategoryViewHolder {
        val binding = ItemStoreCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreFrontCategoryViewHolder(binding, productViewPool).apply {
            onCategoryClick = Transformer { this@StoreFrontAdapter.onCategoryClick(it) }
            onShowAllClick = Transformer { category -> this@StoreFrontAdapter.onShowAllClick?.invoke(category) ?: this@StoreFrontAdapter.onCategoryClick(category) }
            onProductClick = Transformer { onClick(it) }
            onProductSelect = Transformer { onFavoriteClick(it) }
            onProductPriceChange = object : TripleFunction<Product, Double, Double, Unit> {
                // A larger amount is an add, anything else a removal; the store ids are the
                // page's to fill in.
                override fun invoke(p1: Product, p2: Double, p3: Double) {
                    val change = AddToCartUIModel(p2, p3, p1, -1, -1, null)
                    if (p3 > p2) onAddToCartClick(change) else onRemoveFromCartClick(change)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: StoreFrontCategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.category = category
        holder.binding.textViewStoreFrontCategory.text = category.categoryName
        holder.productAdapter.setItems(category.data.orEmpty())
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<StoreFrontCategory>() {
            override fun areItemsTheSame(oldItem: StoreFrontCategory, newItem: StoreFrontCategory) =
                oldItem.categoryId == newItem.categoryId

            override fun areContentsTheSame(oldItem: StoreFrontCategory, newItem: StoreFrontCategory) =
                oldItem == newItem
        }
    }
}

/** Empties the pool of shared views, as CategoriesObserver2 does for a new store front. */
fun RecyclerView.RecycledViewPool.reset() = clear()
