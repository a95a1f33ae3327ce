/*
 * Inflates the product card layout and gathers its root and nine child views into a
 * ViewProductConstraintLayoutBinding. The build stops with an exception at the first missing
 * child. Because it is an object of the (LayoutInflater, ViewGroup?, Boolean) function type, it
 * serves wherever such a factory is taken.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R

object ProductCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewProductConstraintLayoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewProductConstraintLayoutBinding {
        val root = inflater.inflate(R.layout.view_product_constraint_layout, parent, false)
        // Inflation never attaches the view, so the root is added here instead. A null parent with
        // attachToParent true throws at the !!.
        if (attachToParent) parent!!.addView(root)

        // Looks up a child view, failing with the resource name of the first missing one
        fun <T : View> requireChild(id: Int): T = ViewLookup.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val imageViewProductPreview = requireChild<ImageView>(R.id.imageViewProductPreview)
        val pricesHolder = requireChild<LinearLayout>(R.id.pricesHolder)
        // The root must be a MaterialCardView, or this cast throws before the remaining lookups
        // run.
        val card = root as MaterialCardView
        val textViewAmount = requireChild<AppCompatTextView>(R.id.textViewAmount)
        val textViewDiscount = requireChild<AppCompatTextView>(R.id.textViewDiscount)
        val textViewName = requireChild<AppCompatTextView>(R.id.textViewName)
        val textViewUnitValue = requireChild<AppCompatTextView>(R.id.textViewUnitValue)
        val tvBadge = requireChild<TextView>(R.id.tvBadge)
        val tvDiscountPrice = requireChild<AppCompatTextView>(R.id.tvDiscountPrice)
        val tvOriginalPrice = requireChild<AppCompatTextView>(R.id.tvOriginalPrice)
        // The same card view fills both the root slot and the card slot of the binding.
        return ViewProductConstraintLayoutBinding(
            card,
            imageViewProductPreview,
            pricesHolder,
            card,
            textViewAmount,
            textViewDiscount,
            textViewName,
            textViewUnitValue,
            tvBadge,
            tvDiscountPrice,
            tvOriginalPrice
        )
    }
}
