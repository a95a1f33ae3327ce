/*
 * Inflates the credits-added notification item layout and binds its six child views into an
 * ItemNotificationCreditsAddedBinding. invoke always inflates without attaching and then adds the
 * root to the parent itself when asked. bind looks up each view by ID and fails fast with a
 * NullPointerException that names the missing resource.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R

object CreditsAddedBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNotificationCreditsAddedBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemNotificationCreditsAddedBinding {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs.
    val root = inflater.inflate(R.layout.item_notification_credits_added, parent, false)
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or the !! throws.
      parent!!.addView(root)
    }
    return bind(root)
  }

  @JvmStatic
  fun bind(root: View): ItemNotificationCreditsAddedBinding {

    // dividerBottom
    val dividerBottom = ViewBindings.findChildViewById<View>(root, R.id.dividerBottom)
        ?: return throwMissingViewId(root, R.id.dividerBottom)

    // dividerTop
    val dividerTop = ViewBindings.findChildViewById<View>(root, R.id.dividerTop)
        ?: return throwMissingViewId(root, R.id.dividerTop)

    // imageButtonMoreCreditsAdded
    val imageButtonMoreCreditsAdded = ViewBindings.findChildViewById<AppCompatImageButton>(root, R.id.imageButtonMoreCreditsAdded)
        ?: return throwMissingViewId(root, R.id.imageButtonMoreCreditsAdded)

    // imageViewNotification
    val imageViewNotification = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageViewNotification)
        ?: return throwMissingViewId(root, R.id.imageViewNotification)

    // layoutActions
    val layoutActions = ViewBindings.findChildViewById<FrameLayout>(root, R.id.layoutActions)
        ?: return throwMissingViewId(root, R.id.layoutActions)

    // textViewNotification
    val textViewNotification = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textViewNotification)
        ?: return throwMissingViewId(root, R.id.textViewNotification)

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return ItemNotificationCreditsAddedBinding(
        root as ConstraintLayout,
        dividerBottom,
        dividerTop,
        imageButtonMoreCreditsAdded,
        imageViewNotification,
        layoutActions,
        textViewNotification
    )
  }

  /**
   * The Nothing return type lets each lookup write return in its elvis branch while the call
   * always throws; getResourceName turns the numeric ID into a readable name for the message.
   */
  @JvmStatic
  private fun throwMissingViewId(root: View, id: Int): Nothing = throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
