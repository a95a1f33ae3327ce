/*
 * Completion callback that removes the pre-draw size listener from its view tree observer whatever
 * the Throwable, null included.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver

internal class PreDrawCallback(
  private val resolver: ViewSizeResolver<View>,
  private val observer: ViewTreeObserver,
  private val listener: PreDrawSizeListener,
) : Function1<Throwable?, Unit> {

  override fun invoke(it: Throwable?) {
    resolver.removePreDrawListener(observer, listener)
  }
}
