/*
 * Feeds a RecyclerView from one mutable list that holds plain products and marker items: the
 * favourites "Add all" header, the special-request footer and a progress footer. Markers are
 * Product subclasses, so every switch here tells them apart by exact class. Pages are appended
 * through addPage, which first drops the progress footer so new items follow the last real entry,
 * while setProducts and clear replace everything and reset the progress flag. View types are
 * layout ids, so getItemViewType and onCreateViewHolder must list the same ones. Clicks in product
 * views reach the constructor callbacks through CartAmountListener and FavoriteToggleListener.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tons.consumer.R
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProgressFooter
import ru.cynetro.tons.databinding.ItemFavoriteTitleBinding
import ru.cynetro.tons.databinding.ItemProductNewBinding
import ru.cynetro.tons.databinding.ViewAddSpecialRequestBinding
import ru.cynetro.tons.ui.base.products.ProductNewView
import ru.cynetro.tons.ui.search.adapter.AddSpecialRequestFooter
import ru.cynetro.tons.ui.shop.pager.favorites.adapter.FavoritesAddAllHeader

class FavoritesAdapter(
  private val onProductClick: (Product) -> Unit,
  private val onFavoriteClick: (Product) -> Unit,
  private val onCartAmountChange: (product: Product, newAmount: Double, prevAmount: Double) -> Unit,
  var onAddAllClick: (() -> Unit)?,
  private val onAddSpecialRequestClick: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Adapter positions index straight into this list, markers included; being public, changes made
   * to it from outside reach the screen only through a notify call.
   */
  val products = mutableListOf<Product>()
  /**
   * True while a ProgressFooter is the last element; compareAndSet keeps show and hide from adding
   * or removing it twice.
   */
  private val progressShown = AtomicBoolean(false)

  init {
    // Stable ids come from getItemId: the product id, or a fixed negative id per marker kind.
    setHasStableIds(true)
  }

  fun clear() {
    products.clear()
    progressShown.set(false)
    notifyDataSetChanged()
  }

  /** A page of products after the ones shown ([addPage]), as SubDepartmentObserver names it. */
  fun update(page: List<Product>) = addPage(page)

  /** The same, as a new search empties the results (SearchResultsObserver). */
  fun clearItems() = clear()

  /**
   * The footer is removed before itemCount is read, so the page starts right after the last real
   * item. Example: 10 items plus footer leave 10, and a page of 5 is inserted at positions 10 to
   * 14. An empty page only hides the progress.
   */
  fun addPage(page: List<Product>) {
    hideProgress()
    val positionStart = itemCount
    products.addAll(page)
    if (page.isNotEmpty()) {
      notifyItemRangeInserted(positionStart, page.size)
    }
  }

  /** A page of favourites (ListUpdateObserver): after the ones shown, the "Add all" header heading the first that has products. */
  fun submitList(list: List<*>) {
    val page = list.filterIsInstance<Product>()
    // listedProducts ignores markers, so the header is added only before the first page that has
    // products, and after clear the next such page gets a fresh one.
    if (listedProducts().isEmpty() && page.isNotEmpty()) addPage(listOf(FavoritesAddAllHeader))
    addPage(page)
  }

  /** The products listed, without header and footers. */
  fun listedProducts(): List<Product> = products.filter { it.javaClass == Product::class.java }

  /**
   * Any progress footer goes out with the old items, hence the flag reset; no header or footer is
   * added.
   */
  fun setProducts(newProducts: List<Product>) {
    products.clear()
    progressShown.set(false)
    products.addAll(newProducts)
    notifyDataSetChanged()
  }

  fun showProgress() {
    if (progressShown.compareAndSet(false, true)) {
      products += ProgressFooter
      notifyItemInserted(products.lastIndex)
    }
  }

  fun hideProgress() {
    // The last element is taken to be the footer, as showProgress appended it and addPage removes
    // it before appending anything else.
    if (progressShown.compareAndSet(true, false) && products.isNotEmpty()) {
      val index = products.lastIndex
      products.removeAt(index)
      notifyItemRemoved(index)
    }
  }

  /**
   * Every element is already a Product, so markers pass the filter too; any product with no cart
   * entry is set to zero.
   */
  fun updateCartAmounts(cart: HashMap<Int, BigDecimal>) {
    (products.filterIsInstance<Product>()).forEach { product ->
      product.updateCartAmount(cart[product.id] ?: BigDecimal.ZERO)
    }
  }

  /**
   * Changes the first element with that id; a null amount or favourite flag leaves that field as
   * it is, and no match does nothing.
   */
  fun applyCartUpdate(cartUpdate: ProductToUpdate) {
    (products.filterIsInstance<Product>()).find { product ->
      product.id == cartUpdate.productId
    }?.also { product ->
      cartUpdate.cartAmount?.let { product.updateCartAmount(it) }
      cartUpdate.isFavorite?.let { product.updateFavorite(it) }
    }
  }

  override fun getItemCount(): Int = products.size

  /**
   * An out-of-range position or a product with a null id gives -1; each marker kind keeps one
   * fixed id from -2 to -4.
   */
  override fun getItemId(position: Int): Long {
    val item = products.getOrNull(position) ?: return -1L
    // exact class match: footers and headers are Product subclasses too
    return when (item::class) {
      Product::class -> item.id?.toLong() ?: -1L
      AddSpecialRequestFooter::class -> -2L
      FavoritesAddAllHeader::class -> -3L
      ProgressFooter::class -> -4L
      else -> -1L
    }
  }

  /**
   * Returns a layout id, or -1 for an out-of-range position or an unlisted class, which
   * onCreateViewHolder rejects by throwing.
   */
  override fun getItemViewType(position: Int): Int {
    val item = products.getOrNull(position) ?: return -1
    return when (item::class) {
      Product::class -> R.layout.item_product_new
      AddSpecialRequestFooter::class -> R.layout.view_add_special_request
      FavoritesAddAllHeader::class -> R.layout.item_favorite_title
      ProgressFooter::class -> R.layout.item_progress_footer
      else -> -1
    }
  }

  /**
   * A holder of the wrong kind for its item is left unbound, and the progress footer needs no
   * binding.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = products[position]
    when (item::class) {
      Product::class -> if (holder is ProductHolder) {
        val productView = (holder.binding.root as ProductNewView)
        productView.setProduct(item)
        productView.clickListener = onProductClick
        // A fresh listener on each bind ties the toggle to this item rather than to what the
        // recycled view showed before.
        productView.addToFavoritesListener = FavoriteToggleListener(item)
        productView.changeCartAmountListener = CartAmountListener()
      }
      AddSpecialRequestFooter::class -> if (holder is AddSpecialRequestHolder) {
        holder.binding.buttonMakeSpecialRequest.setOnClickListener {
          holder.onAddSpecialRequestClick?.invoke()
        }
      }
      FavoritesAddAllHeader::class -> if (holder is FavoritesAddAllHolder) {
        // The holder keeps the callback it got at creation, so assigning onAddAllClick later
        // doesn't reach holders already made.
        holder.binding.tvAddAll.setOnClickListener {
          holder.onAddAllClick?.invoke()
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // The row is forced to full width and to the height in R.dimen.view_product_height,
      // overriding the inflated layout params.
      R.layout.item_product_new -> ProductHolder(ItemProductNewBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
        root.layoutParams = root.layoutParams.apply {
          width = RecyclerView.LayoutParams.MATCH_PARENT
          height = root.context.resources.getDimension(R.dimen.view_product_height).toInt()
        }
      })
      R.layout.item_progress_footer -> ProgressFooterHolder(ItemProgressFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      R.layout.view_add_special_request -> AddSpecialRequestHolder(
        ViewAddSpecialRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onAddSpecialRequestClick
      )
      R.layout.item_favorite_title -> FavoritesAddAllHolder(
        ItemFavoriteTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onAddAllClick
      )
      else -> throw IllegalStateException("wrong view type")
    }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    when (holder) {
      is ProductHolder -> {
        val productView = (holder.binding.root as ProductNewView)
        // Cancels the Glide load for the preview image so a recycled row doesn't receive the
        // previous product's picture.
        Glide.with(productView.context.applicationContext).clear(productView.viewBinding.imageViewProductPreview)
      }
    }
  }

  inner class ProductHolder(val binding: ItemProductNewBinding) : RecyclerView.ViewHolder(binding.root)

  class ProgressFooterHolder(binding: ItemProgressFooterBinding) : RecyclerView.ViewHolder(binding.root)

  class FavoritesAddAllHolder(
    val binding: ItemFavoriteTitleBinding,
    val onAddAllClick: (() -> Unit)?
  ) : RecyclerView.ViewHolder(binding.root)

  class AddSpecialRequestHolder(
    val binding: ViewAddSpecialRequestBinding,
    val onAddSpecialRequestClick: (() -> Unit)?
  ) : RecyclerView.ViewHolder(binding.root) {
    companion object {
      const val VIEW_TYPE = 0
    }
  }

  /**
   * The view reports the amount it computed (product, current, new); the step methods below take
   * the product's quantity increment as the package.
   */
  inner class CartAmountListener : (Product, Double, Double) -> Unit {
    /**
     * The view passes (current, new); they are swapped here into the (new, previous) order
     * onCartAmountChange takes.
     */
    override fun invoke(product: Product, currentValue: Double, newValue: Double) = onTypedAmountChanged(product, newValue, currentValue)

    fun onOrderPackageAmountIncreased(product: Product, currentValue: Double) {
      // A null increment steps by 1. Example: 2.0 with increment 0.5 becomes 2.5.
      val packageAmount = product.quantityAttrs?.increment ?: 1.toDouble()
      val newValue = currentValue + packageAmount.toDouble()
      onCartAmountChange(product, newValue, currentValue)
    }

    /**
     * Mirrors the increase. Example: 2.0 with increment 0.5 becomes 1.5.
     */
    fun onOrderPackageAmountDecreased(product: Product, currentValue: Double) {
      val packageAmount = product.quantityAttrs?.increment ?: 1.toDouble()
      val newValue = currentValue - packageAmount
      onCartAmountChange(product, newValue, currentValue)
    }

    fun onTypedAmountChanged(product: Product, newValue: Double, prevValue: Double) = onCartAmountChange(product, newValue, prevValue)

    /**
     * Toggles the cart state: a product with a positive amount is set to zero and reported as 0
     * from 0; otherwise it gets one increment, or 0 if it has none. Example: increment 0.5 sets
     * the amount to 0.5 and reports (product, 0.5, 0.0).
     */
    fun onCartIconClicked(product: Product, currentValue: Double) {
      val inCart = product.cartamount.toDouble() > 0
      if (inCart) {
        // product already in cart
        product.cartamount = BigDecimal("0")
        onCartAmountChange(product, 0.toDouble(), 0.toDouble())
      } else {
        product.cartamount = BigDecimal.valueOf(product.quantityAttrs?.increment ?: 0.toDouble())
        onCartAmountChange(product, product.quantityAttrs?.increment ?: 0.toDouble(), 0.toDouble())
      }
    }
  }

  inner class FavoriteToggleListener(private val product: Product) : (Product) -> Unit {
    override fun invoke(clicked: Product) {
      // A null flag counts as not favourite, so the first toggle sets it to true; the product
      // bound at creation is the one reported.
      product.isFavorite = product.isFavorite != true
      onFavoriteClick(product)
    }
  }
}
