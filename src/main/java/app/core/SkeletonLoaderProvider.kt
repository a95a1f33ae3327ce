package app.core

import android.content.Context
import com.tons.consumer.R

/**
 * Loads the drawable again on every invoke and returns the loader's result as is.
 */
class SkeletonLoaderProvider(private val context: Context) : () -> Any? {
    override fun invoke() = DrawableLoader.loadDrawable(context, R.drawable.zuia_skeleton_loader_inbound)
}
