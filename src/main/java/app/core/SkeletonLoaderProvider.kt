/*
 * Each call loads a new animated skeleton-loader drawable for the context.
 * AnimatedVectorDrawableCompat.create may return null.
 */
package app.core

import android.content.Context
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as DrawableLoader
import com.tons.consumer.R

class SkeletonLoaderProvider(private val context: Context) : () -> Any? {
    override fun invoke() = DrawableLoader.create(context, R.drawable.zuia_skeleton_loader_inbound)
}
