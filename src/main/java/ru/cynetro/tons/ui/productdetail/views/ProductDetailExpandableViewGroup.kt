/*
 * Shows or hides one section of the product detail screen and turns its arrow icon to match;
 * toggleSection only forwards to toggle.
 */
package ru.cynetro.tons.ui.productdetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.ProductDetailExpandableInflater
import app.core.hideGone
import app.core.show
import app.core.viewBinding
import ru.cynetro.tons.databinding.ViewProductDetailExpandableBinding

class ProductDetailExpandableViewGroup(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val viewBinding: ViewProductDetailExpandableBinding by viewBinding(ProductDetailExpandableInflater, true)

    fun toggleSection(view: View, icon: ImageView) = toggle(view, icon)

    /**
     * A GONE section is shown with the icon at 180 degrees; any other visibility hides it and sets
     * the icon to 360, which looks the same as 0.
     */
    fun toggle(view: View, icon: ImageView) {
        if (view.visibility == View.GONE) {
            view.show()
            icon.rotation = 180f
        } else {
            view.hideGone()
            icon.rotation = 360f
        }
    }


}
