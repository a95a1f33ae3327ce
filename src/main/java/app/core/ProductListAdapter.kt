package app.core

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.math.BigDecimal
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product

/**
 * Lists product cards and, when showViewMore is true, one trailing "view more" item at index
 * products.size.
 */
class ProductListAdapter(
    var onProductClick: ((Product) -> Unit)? = null,
    private var onFavoriteClick: ((Product) -> Unit)? = null,
    var onViewMoreClick: (() -> Unit)? = null,
    private var onCartAmountChange: ((Product, Double, Double) -> Unit)? = null,
    private var showViewMore: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids come from getItemId, so every product id must be unique within the list.
        setHasStableIds(true)
    }

    private val products = mutableListOf<Product>()

    /**
     * Changes the matching product in place without a notify call, so the card shows it on its
     * next bind. An unknown productId does nothing.
     */
    fun updateProduct(update: ProductToUpdate) {
        products.find { it.id == update.productId }?.apply {
            update.cartAmount?.let { updateCartAmount(it) }
            update.isFavorite?.let { updateFavorite(it) }
        }
    }

    fun setItems(items: List<Product>) {
        this.products.clear()
        this.products.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * Shows a loaded list's products in place of the ones shown; the trailing item shows while more
     * pages exist.
     */
    fun submitData(page: ListUIModel<Product>) {
        products.clear()
        products.addAll(page.list)
        showViewMore = page.hasMore
        notifyDataSetChanged()
    }

    /** Whether the trailing "view more" item shows; the next list handed in shows it (ShopDepartmentObserver9). */
    fun setHasMore(hasMore: Boolean) {
        showViewMore = hasMore
    }

    /** Shows the given products in place of the ones shown ([setItems]), as ShopDepartmentObserver9 hands a page on. */
    fun submitList(list: List<Product>) = setItems(list)

    /** Loading has ended: the trailing item goes away. */
    fun finishLoading() {
        if (showViewMore) {
            showViewMore = false
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        products.clear()
        notifyDataSetChanged()
    }

    /** Gives each product its amount in the cart, zero for products not in it. */
    fun updateCartAmounts(amounts: HashMap<Int, BigDecimal>) {
        products.forEach { it.updateCartAmount(amounts[it.id] ?: BigDecimal.ZERO) }
        notifyDataSetChanged()
    }

    /**
     * The extra item is counted only with showViewMore: 5 products give 6 items.
     */
    override fun getItemCount(): Int {
        return if (showViewMore) {
            products.size + 1
        } else {
            products.size
        }
    }

    override fun getItemId(position: Int): Long {
        // Index products.size lies past the list, so the "view more" item gets NO_ID.
        return products.getOrNull(position)?.id?.toLong() ?: RecyclerView.NO_ID
    }

    /** The amount-change callback, as ProductPriceChangeListener reads it at change time. */
    val priceChangeListener: ((Product, Double, Double) -> Unit)?
        get() = onCartAmountChange

    override fun getItemViewType(position: Int): Int {
        // The trailing "view more" item follows the products
        if (position == products.size && showViewMore) {
            return 2
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            // Type 1 is returned only below products.size, so this index is in range.
            val product = products[position]
            holder.binding.root.apply {
                setProduct(product)
                clickListener = ProductClickHandler(this@ProductListAdapter, product)
                addToFavoritesListener = onFavoriteClick
                changeCartAmountListener = ProductPriceChangeListener(this@ProductListAdapter)
            }
        } else if (holder is ViewMoreViewHolder) {
            holder.binding.container.setOnClickListener(ClickDispatcher5(holder, 1))
            holder.binding.arrowImage.setImageDrawable(
                getDrawable(
                    holder.binding.root.context,
                    R.drawable.ic_view_more
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ProductViewHolder(parent.bindingFor(ProductNewBinding::inflate).value.also {
                // Replaces the inflated width and height with fixed sizes from dimension
                // resources.
                it.root.layoutParams =
                    it.root.layoutParams.also { params ->
                        params.width =
                            it.root.context.resources.getDimension(R.dimen.view_product_width).toInt()
                        params.height =
                            it.root.context.resources.getDimension(R.dimen.view_product_height).toInt()
                    }
            })
            2 -> ViewMoreViewHolder(parent.bindingFor(ItemProductsViewMoreNewBinding::inflate).value)
            else -> throw IllegalArgumentException("Wrong type of view in $this")
        }
    }

    /**
     * Clears the preview image before the card is reused for another product.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ProductViewHolder) {
            holder.binding.productView.viewBinding.imageViewProductPreview.cancelLoad()
        }
    }

    inner class ViewMoreViewHolder(val binding: ItemProductsViewMoreNewBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The adapter's "view more" callback, which ClickDispatcher5 kind 1 runs on a tap. */
        @JvmField
        val onItemClick: (() -> Unit)? = onViewMoreClick
    }
    inner class ProductViewHolder(val binding: ProductNewBinding) : RecyclerView.ViewHolder(binding.root)
}
