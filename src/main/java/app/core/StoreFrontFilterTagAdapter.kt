/*
 * Shows store-front filter tags in a RecyclerView, with one inflated binding per row. Each row's
 * title, image and click handling come from the tag at its position. The private tags list sets
 * the item count, and onTagClick is held as a replaceable callback.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.tons.consumer.R
import com.tons.consumer.databinding.ItemStoreFrontFilterTagBinding
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag

class StoreFrontFilterTagAdapter(
        var onTagClick: (tag: StoreFrontFilterTag) -> Unit
) : RecyclerView.Adapter<StoreFrontFilterTagAdapter.ViewHolder>() {

    private val tags = mutableListOf<StoreFrontFilterTag>()

    inner class ViewHolder(val binding: ItemStoreFrontFilterTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        tags[position].let { diet ->
            with(holder.binding) {
                // A null title shows as empty text instead of failing.
                title.text = diet.title.orEmpty()
                image.loadImage(
                        url = diet.imageUrl,
                        placeholderRes = R.drawable.ic_diet_placeholder,
                        quality = DecodeFormat.PREFER_RGB_565,
                        thumbnailSize = 0.1f
                )
            }
            // The listener is set again on every bind, so a recycled row always points at its
            // current tag.
            holder.itemView.setOnClickListener(ClickHandler(this, diet, 3))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = parent.viewBinding(ItemStoreFrontFilterTagBinding::inflate).value
        return ViewHolder(viewBinding)
    }

}
