package app.core

import android.content.Context
import com.tons.consumer.R

class SkeletonLoaderProvider2(
    @JvmField val context: Context
) : () -> SkeletonLoader {
    /**
     * Loads the inbound skeleton drawable from the given context on every call.
     */
    override fun invoke(): SkeletonLoader {
        return DrawableLoader.load(
            context,
            R.drawable.zuia_skeleton_loader_inbound
        )
    }
}
