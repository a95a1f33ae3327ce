/*
 * RecyclerView adapter that lists filter tags, each as a title and an image, and passes a tapped
 * tag to the click callback. It keeps its own list, which setDataSource replaces wholesale and the
 * items property exposes directly. Every row uses the same holder type.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.tons.consumer.R
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import ru.cynetro.tons.databinding.ItemDietStoreFrontBinding

class TagAdapter(
        private var onTagClick: (StoreFrontFilterTag) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val tags: MutableList<StoreFrontFilterTag> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = parent.viewBinding(DietStoreFrontInflater::inflate).value
            return TagViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as TagViewHolder
            val item = tags[position]
            holder.binding.apply {
                title.text = item.title.orEmpty()
                // The arguments ask Glide for RGB_565 decoding, which uses two bytes per pixel
                // instead of four, and for a thumbnail at a tenth of the full size.
                image.loadImage(
                    item.imageUrl,
                    placeholderRes = R.drawable.ic_diet_placeholder,
                    quality = DecodeFormat.PREFER_RGB_565,
                    thumbnailSize = 0.1f
                )
                // The listener is set again on every bind, so a recycled row reports the tag it
                // currently shows.
                holder.itemView.setOnClickListener { onTagClick(item) }
            }
        }

        override fun getItemCount(): Int = tags.size

        /** The tags shown, as DietsListObserver replaces them. */
        val items: MutableList<StoreFrontFilterTag>
            get() = tags

        /** Shows these tags in place of the ones shown so far. */
        fun setDataSource(items: List<StoreFrontFilterTag>) {
            tags.clear()
            tags.addAll(items)
            // Refreshes the whole list, since the new tags are not diffed against the old ones.
            notifyDataSetChanged()
        }

        inner class TagViewHolder(val binding: ItemDietStoreFrontBinding) :
            RecyclerView.ViewHolder(binding.root)

        companion object {
            private const val VIEW_TYPE = 0
        }

    }
