/*
 * Inflates the order-being-processed notification item layout and wraps it in a
 * ConstraintViewBinding, working as a three-argument function object (inflater, parent, attach
 * flag) that can be passed wherever such a binding factory is expected. The layout is always
 * inflated unattached and then added to the parent only when asked. Each required child view is
 * looked up by ID in a fixed order, and the first one missing stops the call with a
 * NullPointerException naming that ID's resource. The views found are handed to the binding
 * constructor in that same order.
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
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 3 and the "inflate" name describe this object as a reference to
 * ConstraintViewBinding's inflate for Kotlin reflection, but invoke below does the inflating
 * itself.
 */
object OrderBeingProcessedBindingInflater : FunctionReferenceImpl(3,
    ConstraintViewBinding::class.java, "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/ItemNotificationOrderBeingProcessedBinding;",
    0
), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped, so a wrong type throws ClassCastException, and a null attach flag
     * fails the Boolean cast.
     */
    override fun invoke(layoutInflater: Any?, parentGroup: Any?, attach: Any?): Any {
        val inflater = layoutInflater as LayoutInflater
        val group = parentGroup as ViewGroup?
        val attachToParent = attach as Boolean
        // Passing false keeps the inflater from attaching, so the addView below is the only
        // attach, while group still supplies layout params when it is not null.
        val root = inflater.inflate(
            R.layout.item_notification_order_being_processed, group, false)
        if (attachToParent) {
            // With attach set to true the parent must be non-null, or the !! throws.
            group!!.addView(root)
        }

        // lastId holds the ID being checked, so a failure message resolves the name of that ID.
        var lastId = R.id.dividerBottom
        val dividerBottom = ViewBindings.findChildViewById<View>(root, R.id.dividerBottom) ?: throw root.resources.getResourceName(lastId).let {
            NullPointerException("Missing required view with ID: "
                .plus(it))
        }

        lastId = R.id.dividerTop
        val dividerTop = ViewBindings.findChildViewById<View>(root, R.id.dividerTop) ?: throw root.resources.getResourceName(lastId).let {
            NullPointerException("Missing required view with ID: "
                .plus(it))
        }

        lastId = R.id.imageButtonMoreOrderBeingProcessed
        val buttonMore = ViewBindings.findChildViewById<AppCompatImageButton>(root,
            R.id.imageButtonMoreOrderBeingProcessed) ?: throw root.resources.getResourceName(lastId).let {
            NullPointerException("Missing required view with ID: "
                .plus(it))
        }

        lastId = R.id.imageViewNotification
        val imageNotification = ViewBindings.findChildViewById<AppCompatImageView>(root,
            R.id.imageViewNotification) ?: throw root.resources.getResourceName(lastId).let {
            NullPointerException("Missing required view with ID: "
                .plus(it))
        }

        lastId = R.id.layoutActions
        val layoutActions = ViewBindings.findChildViewById<FrameLayout>(root,
            R.id.layoutActions) ?: throw root.resources.getResourceName(lastId).let {
            NullPointerException("Missing required view with ID: "
                .plus(it))
        }

        lastId = R.id.textViewNotification
        val textNotification = ViewBindings.findChildViewById<AppCompatTextView>(root,
            R.id.textViewNotification) ?: throw root.resources.getResourceName(lastId).let {
            NullPointerException("Missing required view with ID: "
                .plus(it))
        }

        lastId = R.id.textViewNotificationAddItems
        val textNotificationAddItems = ViewBindings.findChildViewById<AppCompatTextView>(root,
            R.id.textViewNotificationAddItems) ?: throw root.resources.getResourceName(lastId).let {
            NullPointerException("Missing required view with ID: "
                .plus(it))
        }

        // The cast assumes the layout's top-level element is a ConstraintLayout.
        return ConstraintViewBinding(root as ConstraintLayout, dividerBottom, dividerTop, buttonMore,
            imageNotification, layoutActions, textNotification, textNotificationAddItems
        )
    }
}
