/*
 * Inflates the product preview layout, whose root is itself the image view, and wraps it in an
 * ItemProductPreviewBinding.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemProductPreviewBinding
import java.util.Objects

object ProductPreviewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemProductPreviewBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemProductPreviewBinding {
        val inflate = inflater.inflate(R.layout.item_product_preview, container, false)
        if (attachToRoot) {
            container!!.addView(inflate)
        }
        Objects.requireNonNull(inflate, "rootView")
        // The layout root must be an AppCompatImageView, because it fills both the binding's root
        // and its image field.
        val imageView = inflate as AppCompatImageView
        return ItemProductPreviewBinding(imageView, imageView)
    }
}
