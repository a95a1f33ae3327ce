package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate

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

/**
 * Binds the fragment's view on first read; the binding is dropped with the view.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/** The binding of a layout inflated into this parent on first read, not attached. */
fun <T : ViewBinding> ViewGroup.inflateBinding(viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T) =
    viewBinding(viewBindingFactory)

/** The binding of a layout inflated into parent on first read, not attached (for list adapters). */
fun <T : ViewBinding> viewBinding(parent: ViewGroup, viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T) =
    parent.viewBinding(viewBindingFactory)

/** Inflates the binding's layout into this parent, not attached. */
fun <T : ViewBinding> ViewGroup.inflate(viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T): T =
    viewBindingFactory(LayoutInflater.from(context), this, false)
