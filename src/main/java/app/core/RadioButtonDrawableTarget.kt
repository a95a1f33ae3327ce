package app.core

import android.graphics.drawable.Drawable
import android.widget.RadioButton
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the drawable beside the radio button's text; the side is chosen from the button's layout
 * direction each time.
 */
class RadioButtonDrawableTarget(width: Int, height: Int, val button: RadioButton) : SimpleTarget<Drawable>(width, height) {
    override fun onLoadStarted(placeholder: Drawable?) {
        // In right-to-left layouts the drawable goes in the end slot, so it still sits before the
        // text.
        if (button.isRtl()) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, placeholder, null);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
        }
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val drawable = resource
        if (button.isRtl()) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
