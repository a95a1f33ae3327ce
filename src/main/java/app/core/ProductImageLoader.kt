package app.core

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tons.consumer.R

/**
 * Loads a product picture over the product placeholder; a cornerRadius above 0 (pixels) crops it
 * and rounds its corners.
 */
fun ImageView.loadProductImg(url: String?, cornerRadius: Int = 0) {
    val request = Glide.with(context.applicationContext)
        .load(url)
        .placeholder(R.drawable.img_placeholder_products)
    if (cornerRadius > 0) {
        request.transform(CenterCropTransformation(), RoundedCorners(cornerRadius)).into(this)
    } else {
        request.into(this)
    }
}
