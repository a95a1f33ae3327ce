/*
 * Shows subcategories as rows, each holding a horizontal product list. setSubcategories, which
 * submitList and setItems also use, drops empty subcategories and redraws every row. The amount
 * and product updates change the held product objects in place. All inner lists share one recycled
 * view pool, and their click and amount callbacks lead back to this adapter's constructor
 * callbacks.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.math.BigDecimal
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.SubcategoryWithProducts

class SubcategoryAdapter(
    private val onSubcategoryClick: (SubcategoryWithProducts) -> Unit,
    private val onProductClick: (Product) -> Unit,
    private val onProductAction: (Product) -> Unit,
    private val onAmountChange: (Product, Double?, Double) -> Unit
) : RecyclerView.Adapter<SubcategoryAdapter.ViewHolder>() {

    /**
     * Pool shared by the inner product lists; view type 2 is held at zero spare views in it.
     */
    private val sharedPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(2, 0)
    }
    init {
        // The stable ids come from the subcategory ids in getItemId.
        setHasStableIds(true)
    }

    private val items: MutableList<SubcategoryWithProducts> = mutableListOf()

    /** The product tap and the product's action (favourite), as the rows' handlers read them. */
    val listener: ((Product) -> Unit)?
        get() = onProductClick

    val onProductSelected: ((Product) -> Unit)?
        get() = onProductAction

    /** The subcategory's "view more" tap, as ProductsCallbackInvoker hands a row's products on. */
    val onProductsLoaded: ((SubcategoryWithProducts) -> Unit)?
        get() = onSubcategoryClick

    // Index of the last subcategory with the same id, or 0 when none matches
    fun indexOf(products: SubcategoryWithProducts): Int {
        var index = 0
        items.forEachIndexed { i, item ->
            if (item.id == products.id) {
                index = i
            }
        }
        // A result of 0 can mean either a match in the first row or no match at all.
        return index
    }

    /** Shows the subcategories, then runs onCommitted. */
    fun submitList(subcategories: List<SubcategoryWithProducts>, onCommitted: () -> Unit) {
        setSubcategories(subcategories)
        onCommitted()
    }

    /** Shows the subcategories (the department screen's products observer calls it so). */
    fun setItems(subcategories: List<SubcategoryWithProducts>) = setSubcategories(subcategories)

    /** Shows the cart's amounts (by product id) on the rows' products. */
    fun updateCartItems(amounts: HashMap<Int, BigDecimal>) {
        // updateAmounts only changes the products, so this redraw is what makes the rows rebind
        // and show the new amounts.
        updateAmounts(amounts)
        notifyDataSetChanged()
    }

    fun setSubcategories(subcategories: List<SubcategoryWithProducts>) {
        items.apply {
            clear()
            // Subcategories with no products are dropped, so adapter positions index this filtered
            // list, not the input.
            addAll(subcategories.filterNot { it.data.isEmpty() })
        }
        notifyDataSetChanged()
    }

    fun updateAmounts(amounts: HashMap<Int, BigDecimal>) {
        items.forEach { subcategory ->
            subcategory.data.forEach { product ->
                val amount = amounts[product.id]
                // Products missing from the map are reset to zero, so the map has to cover the
                // whole cart.
                product.updateCartAmount(amount ?: BigDecimal.ZERO)
            }
        }
    }

    /**
     * Changes every matching product in all subcategories without notifying the adapter; a null
     * field in change leaves that property untouched.
     */
    fun updateProduct(change: ProductToUpdate) {
        items.forEach { subcategory ->
            subcategory.data.forEach { product ->
                if (product.id == change.productId) {
                    change.cartAmount?.let(product::updateCartAmount)
                    change.isFavorite?.let(product::updateFavorite)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val holder = ViewHolder(parent.viewBinding(StoreCategoryBindingInflater).value)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding for an out-of-range position, which leaves the holder's old
        // content in place.
        items.getOrNull(position)?.let { products ->
            holder.subcategory = products
            holder.binding.run {
                textViewStoreFrontCategory.text = products.name
                textViewViewMore.text = holder.viewMoreText
                textViewViewMore.setOnClickListener {
                    // A new invoker is built on each click from the holder, whose subcategory may
                    // have been rebound since.
                    ProductsCallbackInvoker(holder, this@SubcategoryAdapter)()
                }
                (tableLayoutProducts.adapter as? ProductListAdapter)?.setItems(products.data)
            }
        }
    }

    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long = items.getOrNull(position)?.id?.toLong() ?: RecyclerView.NO_ID

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clearing the shared pool drops the cached inner product views once the adapter leaves
        // its RecyclerView.
        sharedPool.clear()
    }

    /** A row that holds a subcategory's products (ProductsCallbackInvoker reads them). */
    abstract inner class ProductsHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract val products: SubcategoryWithProducts?
    }

    inner class ViewHolder(val binding: ItemStoreCategoryBinding): ProductsHolder(binding.root) {
        var subcategory: SubcategoryWithProducts? = null

        override val products: SubcategoryWithProducts?
            get() = subcategory

        val viewMoreText = binding.root.context.resources.getString(R.string.shop_just_view_more)

        init {
            binding.tableLayoutProducts.run {
                // Every row uses the same pool, so product views can be reused across rows.
                setRecycledViewPool(sharedPool)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).also {
                    it.initialPrefetchItemCount = 3
                }
                // The third callback reads subcategory when it is clicked, so it follows the row's
                // current binding.
                adapter = ProductListAdapter(
                    ProductClickHandler2(this@SubcategoryAdapter),
                    ProductSelectionHandler2(this@SubcategoryAdapter),
                    { subcategory?.let(onSubcategoryClick) },
                    { product, amount, change -> onAmountChange(product, amount, change) }
                )
                setHasFixedSize(true)
                // With no offscreen cache, product views that scroll out go straight to the shared
                // pool.
                setItemViewCacheSize(0)
            }
        }
    }
}
