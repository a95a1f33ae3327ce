/*
 * Exposes ItemProductDetailImageBinding.inflate as a function value for callers expecting an
 * inflater lambda.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.ItemProductDetailImageBinding

object ProductDetailImageInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemProductDetailImageBinding {
    /**
     * p3 is attachToParent: true attaches the inflated root to p2.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = ItemProductDetailImageBinding.inflate(p1, p2, p3)
}
