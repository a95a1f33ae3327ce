/*
 * A singleton function object that inflates the bottom-sheet menu item binding. It can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) to binding factory is expected.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.ItemBottomSheetMenuBinding

object ItemBottomSheetMenuInflater : kotlin.jvm.functions.Function3<android.view.LayoutInflater,android.view.ViewGroup?,kotlin.Boolean,ru.cynetro.tons.databinding.ItemBottomSheetMenuBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBottomSheetMenuBinding {
        return ItemBottomSheetMenuBinding.inflate(inflater, parent, attachToParent)
    }
}
