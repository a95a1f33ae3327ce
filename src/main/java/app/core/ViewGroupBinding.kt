package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding on first use with this view group as parent. By default the layout's root
 * is not attached (a list adapter's parent only lends its layout params); a custom view that shows
 * the layout as its own content passes attachToRoot = true.
 */
fun <T : ViewBinding> ViewGroup.viewBinding(
    viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T,
    attachToRoot: Boolean = false
) = lazy(LazyThreadSafetyMode.NONE) {
    viewBindingFactory(LayoutInflater.from(context), this, attachToRoot)
}
