/*
 * Receives an image URL and opens the photo screen from the product details activity, passing the
 * URL as an intent extra.
 */
package app.core

import android.content.Intent
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.productphoto.ProductPhotoActivity

class ProductImageClickHandler(private val activity: ProductDetailsActivity) : Function1<String, Unit> {
    override fun invoke(url: String) {
        val intent = Intent(activity, ProductPhotoActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PHOTO_URL", url)
        activity.startActivity(intent)
    }
}
