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
}
