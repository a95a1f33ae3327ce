/*
 * Builds a new animated vector drawable from the skeleton loader resource each time it is invoked.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as SkeletonDrawables
import com.tons.consumer.R

/** Supplies the outbound skeleton loader drawable. */
class SkeletonDrawableProvider(val context: Context) : Function0<Drawable> {
    override fun invoke(): Drawable {
        // The non-null assertion throws if the resource cannot be loaded as an animated vector
        // drawable, since create returns null then.
        return SkeletonDrawables.create(
            context, R.drawable.zuia_skeleton_loader_outbound
        )!!
    }
}
