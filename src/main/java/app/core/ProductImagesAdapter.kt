package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.ProductImage

class ProductImagesAdapter(
    val images: List<ProductImage>,
    var onItemClick: ((String) -> Unit)
) : RecyclerView.Adapter<ProductImagesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemProductImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            // The holder is recycled, so image and listener are both reset on every bind.
            val productImageUriText = images[position]
            binding.ivProduct.loadImage(productImageUriText.thumbnail, placeholder = R.drawable.img_placeholder_products)
            // Receives the adapter, this image and 3; a fresh listener stops the previous image
            // leaking through.
            binding.root.setOnClickListener(IndexedClickListener(this@ProductImagesAdapter, productImageUriText, 3))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.viewBinding(ProductDetailImageInflater).value)
}
