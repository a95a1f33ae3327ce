package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import app.core.ItemNotificationOrderBeingShoppedBinding

/**
 * Callable reference to the binding's static inflate, which takes an inflater, a parent and an
 * attach flag; the arity 3 matches the three arguments of invoke.
 */
object NotificationOrderBeingShoppedInflater : FunctionReferenceBase(
    3,
    ItemNotificationOrderBeingShoppedBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/ItemNotificationOrderBeingShoppedBinding;",
    0
), TripleFunction {
    /**
     * The arguments arrive untyped, so an argument of the wrong type throws ClassCastException
     * before anything is inflated.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): ItemNotificationOrderBeingShoppedBinding {
        val inflater = p1 as LayoutInflater
        val group = p2 as ViewGroup
        val attachToParent = p3 as Boolean
        // Inflating with false lets the parent supply the layout params without adding the view;
        // it is added below only when the caller asks for that.
        val view = inflater.inflate(R.layout.item_notification_order_being_shopped, group, false)
        if (attachToParent) {
            group.addView(view)
        }
        // Holds the id of the view being looked up, for the error message
        var id = R.id.dividerBottom
        // Each lookup runs only if the one before it found its view, and id is set first, so the
        // error names the first missing view.
        val dividerBottom: View? = ViewBindings.findChildViewById(view, R.id.dividerBottom)
        if (dividerBottom != null) {
            id = R.id.dividerTop
            val dividerTop: View? = ViewBindings.findChildViewById(view, R.id.dividerTop)
            if (dividerTop != null) {
                id = R.id.imageButtonMoreOrderBeingShopped
                val buttonMore = ViewBindings.findChildViewById<AppCompatImageButton>(
                    view,
                    R.id.imageButtonMoreOrderBeingShopped
                )
                if (buttonMore != null) {
                    id = R.id.layoutActions
                    val layoutActions = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layoutActions)
                    if (layoutActions != null) {
                        id = R.id.progressBarNotificationItemsShopped
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(
                            view,
                            R.id.progressBarNotificationItemsShopped
                        )
                        if (progressBar != null) {
                            id = R.id.textViewNotificationItemsShopped
                            val textViewItemsShopped = ViewBindings.findChildViewById<AppCompatTextView>(
                                view,
                                R.id.textViewNotificationItemsShopped
                            )
                            if (textViewItemsShopped != null) {
                                id = R.id.textViewNotificationOrderBeingShopped
                                val textViewOrderBeingShopped = ViewBindings.findChildViewById<AppCompatTextView>(
                                    view,
                                    R.id.textViewNotificationOrderBeingShopped
                                )
                                if (textViewOrderBeingShopped != null) {
                                    // The root must be a ConstraintLayout; any other root type
                                    // throws ClassCastException.
                                    return ItemNotificationOrderBeingShoppedBinding(
                                        view as ConstraintLayout,
                                        dividerBottom,
                                        dividerTop,
                                        buttonMore,
                                        layoutActions,
                                        progressBar,
                                        textViewItemsShopped,
                                        textViewOrderBeingShopped
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If attachToParent was true, the view is
        // already in the group when this throws.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
