/*
 * Lists product images as thumbnails in a RecyclerView and passes the full image of a tapped row
 * to onItemClick. Holders wrap the product-detail image binding created through viewBinding and
 * are filled in onBindViewHolder, so every bind reloads the thumbnail and replaces the click
 * listener.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.ProductImage
import ru.cynetro.tons.databinding.ItemProductDetailImageBinding

class ProductImagesAdapter(
    val images: List<ProductImage>,
    var onItemClick: ((String) -> Unit)
) : RecyclerView.Adapter<ProductImagesAdapter.ViewHolder>() {

    /** Told the full image of a tapped thumbnail ([onItemClick]). */
    val callback: ((String) -> Unit)? get() = onItemClick

    inner class ViewHolder(val binding: ItemProductDetailImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val productImageUriText = images[position]
            binding.ivProduct.loadImage(productImageUriText.thumbnail, placeholderRes = R.drawable.img_placeholder_products)
            // A fresh listener stops the previous image leaking through; the full image is opened.
            binding.root.setOnClickListener { onItemClick(productImageUriText.image) }
        }
    }

    /**
     * Only creates the binding; content is set on bind, since holders are reused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.viewBinding(ProductDetailImageInflater).value)
}
