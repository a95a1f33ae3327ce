package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding on first use, with the layout's root attached to this view group, so a
 * custom view shows its layout as soon as it reads the binding.
 */
fun <T : ViewBinding> ViewGroup.viewBinding(
    viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    viewBindingFactory(LayoutInflater.from(context), this, true)
}
