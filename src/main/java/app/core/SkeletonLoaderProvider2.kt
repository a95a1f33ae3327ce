/*
 * Creates a new animated skeleton loader drawable from a resource on each call, using the held
 * context.
 */
package app.core

import android.content.Context
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as DrawableLoader
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as SkeletonLoader
import com.tons.consumer.R

class SkeletonLoaderProvider2(
    @JvmField val context: Context
) : () -> SkeletonLoader {
    override fun invoke(): SkeletonLoader {
        // create returns null when the drawable cannot be loaded, and the !! turns that into a
        // NullPointerException.
        return DrawableLoader.create(
            context,
            R.drawable.zuia_skeleton_loader_inbound
        )!!
    }
}
