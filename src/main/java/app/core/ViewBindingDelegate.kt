package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A custom view's binding: on first read the layout is inflated into the view itself (attached as
 * its child) and the binding is kept for later reads.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val view: ViewGroup,
    private val viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        binding ?: viewBindingFactory(LayoutInflater.from(view.context), view, true).also { binding = it }
}
