/*
 * Shows categories in a RecyclerView, each row binding a name, a thumbnail and a click callback
 * that passes the row's category.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.tons.consumer.R
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.databinding.ItemDepartmentsCategoryBinding

class CategoryAdapter(var onCategoryClick: (CategoryV3) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this adapter calls a notify method, so whoever changes this list must notify the
     * adapter itself.
     */
    val categories = mutableListOf<CategoryV3>()

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holderMain: RecyclerView.ViewHolder, positionMain: Int) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        val holder = holderMain as CategoryViewHolder
        val item = categories[positionMain]
        holder.binding.apply {
            // A null name shows as empty text rather than failing.
            title.text = item.name.orEmpty()
            // Passes the thumbnail to loadImage with the products placeholder, RGB_565 decoding
            // and a 0.1 thumbnail size.
            image.loadImage(
                item.thumbnail,
                placeholderRes = R.drawable.img_placeholder_products,
                quality = DecodeFormat.PREFER_RGB_565,
                thumbnailSize = 0.1f
            )
            // The listener captures this row's item, so binding a recycled row replaces it with
            // the new item.
            root.setOnClickListener { onCategoryClick.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(parent.viewBinding(ItemDepartmentsCategoryBinding::inflate).value)
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    inner class CategoryViewHolder(val binding: ItemDepartmentsCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
