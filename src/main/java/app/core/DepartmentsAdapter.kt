/*
 * Shows a list of rows of three kinds (search, buy again, category) in a RecyclerView, driven by
 * items. Each Item's viewType picks the holder built in onCreateViewHolder and the binding done in
 * onBindViewHolder. Tap callbacks are properties set by the owner: the search row wires its
 * listeners once when created, while buy-again and category rows are rewired on every bind.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.tons.consumer.R
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.databinding.ItemDepartmentsBuyAgainBinding
import ru.cynetro.tons.databinding.ItemDepartmentsCategoryBinding
import ru.cynetro.tons.databinding.ItemStoreSearchBinding

class DepartmentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	// View types: 0 search, 1 buy again, 2 category
	data class Item(
		val viewType: Int,
		val data: Any? = null
	)

	/**
	 * Null means the tap does nothing.
	 */
	var onSearchClick: (() -> Unit)? = null
	var onScanClick: (() -> Unit)? = null
	/** The search row's tap (ClickDispatcher6 kind 12). */
	val onClickListener: (() -> Unit)?
		get() = onSearchClick
	/**
	 * Defaults to a no-op, so taps before assignment are ignored.
	 */
	var onBuyAgainClick: (() -> Unit) = {}
	var onCategoryClick: ((CategoryV3) -> Unit) = {}

	val items = mutableListOf<Item>()

	override fun getItemCount(): Int = items.size

	override fun getItemViewType(position: Int): Int {
		return items[position].viewType
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Type 0 has no branch here because the search row needs no per-position data.
		when (items[position].viewType) {
			1 -> {
				holder as BuyAgainViewHolder
				holder.binding.root.setOnClickListener {
					onBuyAgainClick()
				}
			}
			2 -> {
				holder as CategoryViewHolder

				// A type 2 item must carry a CategoryV3, or this cast throws.
				val category = items[position].data as CategoryV3
				holder.binding.image.loadImage(
					category.thumbnail,
					placeholderRes = R.drawable.img_placeholder_products,
					quality = DecodeFormat.PREFER_RGB_565,
					thumbnailSize = 0.1f
				)
				holder.binding.title.text = category.name
				// The listener captures this row's category; rebinding a recycled holder replaces
				// it.
				holder.binding.root.setOnClickListener {
					onCategoryClick.invoke(category)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			1 -> BuyAgainViewHolder(parent.viewBinding(ItemDepartmentsBuyAgainBinding::inflate).value)
			2 -> CategoryViewHolder(parent.viewBinding(ItemDepartmentsCategoryBinding::inflate).value)
			// Any other viewType throws IllegalArgumentException.
			0 -> SearchViewHolder(parent.viewBinding(ItemStoreSearchBinding::inflate).value)
			else -> throw IllegalArgumentException("View type must be valid")
		}
	}

	inner class BuyAgainViewHolder(
		val binding: ItemDepartmentsBuyAgainBinding
	) : RecyclerView.ViewHolder(binding.root)

	inner class CategoryViewHolder(
		val binding: ItemDepartmentsCategoryBinding
	) : RecyclerView.ViewHolder(binding.root)

	inner class SearchViewHolder(
		val binding: ItemStoreSearchBinding
	) : RecyclerView.ViewHolder(binding.root) {
		/**
		 * Callbacks are read at tap time, so ones assigned after the holder exists still fire.
		 */
		init {
			// Padding is converted from dp: 4 at the sides, 16 at top and bottom.
			binding.root.setPadding(4.dpToPx(), 16.dpToPx(), 4.dpToPx(), 16.dpToPx())
			binding.root.setOnClickListener {
				onSearchClick?.invoke()
			}
			binding.imageButtonScan.setOnClickListener {
				onScanClick?.invoke()
			}
		}
	}
}
