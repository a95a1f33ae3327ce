/*
 * Inflates the item_add_contact layout and wraps its root and ten child views in an
 * ItemAddContactBinding. The single inflate method inflates the layout, optionally adds it to the
 * parent, looks up every child by ID, and then calls the binding constructor. Each child is
 * required: a missing ID throws NullPointerException with the full resource name. With
 * attachToParent true, parent must be non-null or the `!!` throws.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.radiobutton.MaterialRadioButton
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R

import ru.cynetro.tons.databinding.ItemAddContactBinding
import ru.cynetro.tons.utils.SwipeLayout

/* Inflates item_add_contact and binds its child views. */
public object AddContactItemBindingInflater {
  public fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): ItemAddContactBinding {
    // When attaching, the layout is inflated detached and added by hand, because inflate with
    // attachToRoot true returns the parent rather than the inflated root that the binding needs.
    val view: View = if (attachToParent) {
      val root: View = inflater.inflate(R.layout.item_add_contact, parent, false)
      parent!!.addView(root)
      root
    } else {
      // Parent may be null here. When it is given, it is used only to generate the root's layout
      // params, and the view is not attached.
      inflater.inflate(R.layout.item_add_contact, parent, false)
    }
    // findChildViewById searches the root's descendants, not the root itself, so a null result
    // means the layout has no such child. The same pattern repeats for each of the other IDs
    // below.
    val ivEditPhone: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.ivEditPhone)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivEditPhone)))
    val ivRemovePhone: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.ivRemovePhone)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ivRemovePhone)))
    val llDraggedItem: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llDraggedItem)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.llDraggedItem)))
    val llEditItem: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llEditItem)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.llEditItem)))
    val pbLoading: ProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.pbLoading)))
    val rbSelectedPhone: MaterialRadioButton = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.rbSelectedPhone)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rbSelectedPhone)))
    val swipeLayout: SwipeLayout = ViewBindings.findChildViewById<SwipeLayout>(view, R.id.swipeLayout)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.swipeLayout)))
    val tvPhone: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvPhone)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvPhone)))
    val tvPhoneTitle: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvPhoneTitle)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvPhoneTitle)))
    val viewDivider: View = ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.viewDivider)))
    // The cast throws ClassCastException unless the layout's root is a LinearLayout. The arguments
    // must follow the binding constructor's order.
    return ItemAddContactBinding(view as LinearLayout, ivEditPhone, ivRemovePhone, llDraggedItem,
        llEditItem, pbLoading, rbSelectedPhone, swipeLayout, tvPhone, tvPhoneTitle, viewDivider)
  }
}
