/*
 * A RecyclerView list adapter that shows one image preview per URL string. DiffUtil compares
 * strings only by equality, so the identity check and the content check give the same answer. Each
 * bound holder loads its URL into the item's image view.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.databinding.ItemProductPreviewBinding

class ImagePreviewAdapter :
    ListAdapter<String, ImagePreviewAdapter.ImageViewHolder>(diffCallback) {

    companion object {
        /**
         * A changed URL counts as a different item, not as an updated one. Two equal URLs in a
         * list compare as the same item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ImageViewHolder {
        // Inflates the preview item layout for the parent through the viewBinding helper and takes
        // the resulting binding from its value.
        val binding = parent.viewBinding(ProductPreviewBindingInflater).value
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int,
    ) {
        val url = getItem(position)
        with(holder.binding) {
            // The image is loaded on every bind because holders are reused for other positions.
            imageView.loadImage(url)
        }
    }

    class ImageViewHolder(
        val binding: ItemProductPreviewBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
