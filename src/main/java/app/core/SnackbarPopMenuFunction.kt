/*
 * Function object that opens a light-themed popup menu, inflated from the snackbar menu and
 * anchored at the content binding's close button. Item clicks are forwarded to a
 * DismissMenuItemListener built on the snackbar binding.
 */
package app.core

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.tons.consumer.R

object SnackbarPopMenuFunction : (ContentBinding, InfoSnackbarBinding) -> Unit {

    override operator fun invoke(p1: ContentBinding, p2: InfoSnackbarBinding) {
        val anchor = p1.closeButton
        val listener = DismissMenuItemListener(p2)
        val style = R.style.SnackbarPopMenuThemeLight
        // The wrapper applies the popup style to the menu without changing the anchor's own
        // context.
        val contextThemeWrapper = ContextThemeWrapper(anchor.context, style)
        val popupMenu = PopupMenu(contextThemeWrapper, anchor)
        popupMenu.menuInflater.inflate(
                R.menu.menu_snackbar,
                popupMenu.menu
        )
        popupMenu.setOnMenuItemClickListener { item ->
            listener(item)
            // Returning true marks the click as handled.
            true
        }

        // Throws IllegalStateException when the popup cannot be shown without an anchor
        popupMenu.show()
    }

}
