/*
 * Displays a single photo whose URL is read from an intent extra, with a toolbar whose navigation
 * button closes the activity.
 */
package ru.cynetro.tons.ui.productphoto

import android.os.Bundle
import com.bumptech.glide.Glide
import com.tons.consumer.R
import o.PhotoViewerBinding
import app.core.BaseActivity

class ProductPhotoActivity : BaseActivity() {
    /**
     * Inflated on first access in onCreate, without locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PhotoViewerBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.run {
            val photoUrl = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_PHOTO_URL")
            // Loads the URL as a bitmap, showing the placeholder and then a tenth-size thumbnail
            // until the full image arrives.
            Glide.with(this@ProductPhotoActivity)
                .asBitmap()
                .load(photoUrl)
                .thumbnail(0.1f)
                .placeholder(R.drawable.img_placeholder_products)
                .into(photoView)
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
