package app.core

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Provides a view and a drawable.
 */
interface DrawableViewSource : ViewProvider<View> {
  /** Returns the view. */
  override fun view(): View

  /** Returns the drawable. */
  fun drawable(): Drawable?

  /** The view and the drawable as the transitions read them. */
  val view: View get() = view()

  val drawable: Drawable? get() = drawable()
}
