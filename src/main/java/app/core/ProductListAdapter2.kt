/*
 * Shows products in a RecyclerView with two kinds of row: product rows sized to a third of the
 * parent's width, and a progress footer. Updates are diffed first by product id, then by equality.
 * Bound product rows get a click action, and recycled product rows cancel their preview image
 * load.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProgressFooter
import ru.cynetro.tons.databinding.ItemProductBinding

class ProductListAdapter2 : ListAdapter<Product, RecyclerView.ViewHolder>(diffCallback) {

    public override fun getItemCount(): Int = currentList.size

    // The exact item class decides the view type; other subclasses get -1
    override fun getItemViewType(position: Int): Int = when (currentList.getOrNull(position)?.let { it::class }) {
        ProgressFooter::class -> PROGRESS_FOOTER_ITEM_VIEW_TYPE
        Product::class -> PRODUCT_ITEM_VIEW_TYPE
        else -> -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductItemViewHolder -> {
                with(holder.binding.productView) {
                    val item = currentList[position]
                    // A null entry hides the product view instead of binding it.
                    if (item != null) {
                        show()
                        setProduct(item)
                        clickListener = ProductClickAction(holder)
                    } else {
                        hide()
                    }
                }
            }
        }
    }

    /**
     * Every other view type, including -1 for unknown subclasses, gets a progress footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == PRODUCT_ITEM_VIEW_TYPE) {
        parent.viewBinding(ItemProductBinding::inflate).value.apply {
            val screenWidth = parent.measuredWidth
            // For example, a parent measured at 900 px gives rows 300 px wide, and an unmeasured
            // parent of width 0 gives width 0.
            val newWidth = screenWidth / 3
            val layoutParams: ViewGroup.LayoutParams = root.layoutParams
            layoutParams.width = newWidth
            root.layoutParams = layoutParams
        }.let { ProductItemViewHolder(it, onProductClick) }
    } else {
        parent.viewBinding(ItemProgressFooterBinding::inflate).value.let { ProductsAdapter.ProgressFooterHolder(it) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ProductItemViewHolder -> {
                val imageViewProductPreview = holder.binding.productView.viewBinding.imageViewProductPreview
                imageViewProductPreview.cancelLoad()
            }
        }
    }

    var onProductClick: ((Product) -> Unit)? = null

    val atomicFlag: AtomicBoolean = AtomicBoolean()

    companion object {

        private const val PROGRESS_FOOTER_ITEM_VIEW_TYPE: Int = 0
        private const val PRODUCT_ITEM_VIEW_TYPE: Int = 1

        // Rows count as the same product when their ids match, and their contents are compared
        // with Product's equals.
        val diffCallback = object : DiffUtil.ItemCallback<Product>() {
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem == newItem
            }

        }

    }

}
