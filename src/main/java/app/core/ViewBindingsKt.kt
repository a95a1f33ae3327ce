/*
 * Extensions that create view bindings for fragments, view groups and views, each handing the
 * factory to a delegate or a lazy holder.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.fragmentViewBinding(
  viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)


fun <T : ViewBinding> ViewGroup.viewBindingLazy(
  viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
  val inflater = LayoutInflater.from(context)
  viewBindingFactory(
    inflater,
    this,
    false
  )
}

fun <T : ViewBinding> View.viewBindingProperty(
  viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) = MatrixBitReader(
  view = this,
  viewBindingFactory = viewBindingFactory
)
