package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A custom view's binding: on first read the layout is inflated into the view itself (attached as
 * its child) and the binding is kept for later reads. The view must be a ViewGroup (View.viewBindingProperty
 * takes any view, as the first commit's delegate did).
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val view: View,
    private val viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        binding ?: viewBindingFactory(LayoutInflater.from(view.context), view as ViewGroup, true).also { binding = it }
}
