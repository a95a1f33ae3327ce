package app.core

import android.graphics.drawable.Drawable
import android.widget.RadioButton

/**
 * Shows the drawable beside the radio button's text; the side is chosen from the button's layout
 * direction each time.
 */
class RadioButtonDrawableTarget(width: Int, height: Int, val button: RadioButton) : SizedTarget(width, height) {
    override fun applyPlaceholder(placeholder: Drawable?) {
        // In right-to-left layouts the drawable goes in the end slot, so it still sits before the
        // text.
        if (button.isRtl()) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, placeholder, null);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
        }
    }

    override fun applyResource(resource: Any, transition: DisplayTransition<*>?) {
        // Any resource that is not a Drawable throws ClassCastException here.
        val drawable = resource as Drawable
        if (button.isRtl()) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
