package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.aq4
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate

fun <T : aq4> Fragment.fragmentViewBinding(
  viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)


fun <T : aq4> ViewGroup.viewBindingLazy(
  viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
  val inflater = LayoutInflater.from(context)
  // Passing false leaves attaching to the caller. This ViewGroup only supplies the layout params.
  viewBindingFactory(
    inflater,
    this,
    false
  )
}

fun <T : aq4> View.viewBindingProperty(
  viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) = MatrixBitReader(
  view = this,
  viewBindingFactory = viewBindingFactory
)
