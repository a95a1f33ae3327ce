package app.core

import android.view.View

/**
 * Unregisters itself and clears the cached value when the view is detached.
 */
class ViewDetachCleaner(
  val attachedView: View,
  val property: Property2<*, *>
) : View.OnAttachStateChangeListener {

  override fun onViewAttachedToWindow(view: View) = Unit

  override fun onViewDetachedFromWindow(view: View) {
    // Removing itself first makes this fire once, so a later reattach does not clear again.
    attachedView.removeOnAttachStateChangeListener(this)
    property.cachedValue = null
  }
}
