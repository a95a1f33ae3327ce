/*
 * Builds the info snackbar view by inflating its layout and checking every required child. If a
 * child is missing it throws, and if all are found it wraps the root ConstraintLayout with the
 * hosting ViewGroup. create then applies any given title, instructions and icon. It also wires the
 * menu button and the root click. Handlers are fields read when a click happens, so callers may
 * change them after create returns.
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
import coil.load
import com.tons.consumer.R

class InfoSnackbarBinding(@JvmField val container: ViewGroup, @JvmField val view: ConstraintLayout) {

    /**
     * It defaults to doing nothing and is non-null, so it can be invoked without a check.
     */
    @JvmField
    var onDismiss: () -> Unit = {}

    /**
     * Runs when the snackbar itself is tapped; null leaves taps unhandled.
     */
    var clickAction: (() -> Unit)? = null

    companion object {

        /**
         * Inflates and binds the snackbar layout, throwing NullPointerException that names the
         * first missing required child. A null title, instructions or icon URL leaves the layout's
         * own value. The menu button opens the snackbar menu.
         */
        fun create(
            group: ViewGroup,
            title: String? = null,
            instructions: String? = null,
            iconUrl: String? = null
        ): InfoSnackbarBinding {
            // The view is inflated with no parent and attachToRoot false, so the root gets no
            // layout params from group; group only supplies the context here.
            val view = LayoutInflater.from(group.context).inflate(R.layout.layout_info_snackbar, null, false)
            // Id of the first required child that could not be found
            var missingId = R.id.dividerBottom
            // Children are looked up in a fixed order, and missingId is moved to each child just
            // before its lookup. For example, if both dividers exist but iconImageView does not,
            // missingId holds iconImageView when the throw is reached.
            val dividerBottom = ViewBindings.findChildViewById<View>(view, R.id.dividerBottom)
            if (dividerBottom != null) {
                missingId = R.id.dividerTop
                val dividerTop = ViewBindings.findChildViewById<View>(view, R.id.dividerTop)
                if (dividerTop != null) {
                    missingId = R.id.iconImageView
                    // The cast to a nullable type lets null through, but a child of another class
                    // throws ClassCastException instead of being reported as missing.
                    val iconImageView = ViewBindings.findChildViewById<View>(view, R.id.iconImageView) as AppCompatImageView?
                    if (iconImageView != null) {
                        missingId = R.id.instructionsEditText
                        val instructionsEditText =
                            ViewBindings.findChildViewById<View>(view, R.id.instructionsEditText) as AppCompatTextView?
                        if (instructionsEditText != null) {
                            missingId = R.id.layoutActions
                            val layoutActions = ViewBindings.findChildViewById<View>(view, R.id.layoutActions) as FrameLayout?
                            if (layoutActions != null) {
                                missingId = R.id.snackbarMenu
                                val snackbarMenu =
                                    ViewBindings.findChildViewById<View>(view, R.id.snackbarMenu) as AppCompatImageButton?
                                if (snackbarMenu != null) {
                                    missingId = R.id.titleTextView
                                    val titleTextView =
                                        ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as AppCompatTextView?
                                    if (titleTextView != null) {
                                        // The root must be a ConstraintLayout or this cast throws.
                                        // The seven children collected here are what the menu
                                        // handler later receives.
                                        val binding = ContentBinding(
                                            view as ConstraintLayout,
                                            dividerBottom,
                                            dividerTop,
                                            iconImageView,
                                            instructionsEditText,
                                            layoutActions,
                                            snackbarMenu,
                                            titleTextView
                                        )

                                        return InfoSnackbarBinding(group, binding.root).also { layout ->
                                            title?.let { titleTextView.text = it }
                                            instructions?.let { instructionsEditText.text = it }
                                            // Coil's load extension fetches and sets the image
                                            // asynchronously, so the icon may appear after create
                                            // returns.
                                            iconUrl?.let { iconImageView.load(it) }
                                            // The menu's dismiss item reads onDismiss at click
                                            // time, so a handler set after create still runs.
                                            snackbarMenu.setOnClickListener {
                                                // This is called on every tap with the child binding
                                                // and this wrapper.
                                                SnackbarPopMenuFunction(binding, layout)
                                            }
                                            // clickAction is read at click time too.
                                            layout.view.setOnClickListener { layout.clickAction?.invoke() }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null. The message gives the resource
            // entry name of missingId, resolved through the inflated view's resources.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
