/*
 * Exposes ItemBottomSheetMenuBinding.inflate as a function object that can be passed wherever a
 * three-argument binding factory is expected.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.ItemBottomSheetMenuBinding

object BottomSheetMenuInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBottomSheetMenuBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemBottomSheetMenuBinding =
            ItemBottomSheetMenuBinding.inflate(p1, p2, p3)
}
