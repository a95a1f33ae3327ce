package app.core

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads the image at url into the view, transformed as options say; a null url shows nothing. */
fun ImageView.load(url: String?, options: ImageRequestOptions? = null) {
    val request = Glide.with(this).load(url)
    val transformation = options?.transformation
    if (transformation != null) {
        val requestOptions = if (options.isRequired) RequestOptions.bitmapTransform(transformation)
        else RequestOptions().optionalTransform(transformation)
        request.apply(requestOptions).into(this)
    } else {
        request.into(this)
    }
}

/** Drops the view's image and any load still running for it. */
fun ImageView.clear() {
    Glide.with(this).clear(this)
}
