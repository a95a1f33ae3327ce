/*
 * Inflates the shop department ribbon item by hand and wraps it in its view binding, throwing when
 * the category name text view is absent.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ru.cynetro.tons.databinding.ItemShopDepartmentRibbonBinding

object RibbonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemShopDepartmentRibbonBinding {
  override operator fun invoke(
    inflater: LayoutInflater,
    viewGroup: ViewGroup?,
    attachToRoot: Boolean
  ): ItemShopDepartmentRibbonBinding {
    // Inflating with attachToRoot false returns the item's own root view for the binding.
    // Attaching is done next, and attachToRoot true with a null parent throws.
    val root = inflater.inflate(com.tons.consumer.R.layout.item_shop_department_ribbon, viewGroup, false)
    if (attachToRoot) {
      viewGroup!!.addView(root)
    }
    val textViewCategoryName = ViewBindings.findChildViewById<TextView>(root, com.tons.consumer.R.id.textViewCategoryName)
    if(textViewCategoryName == null) {
      val missingId = root.resources.getResourceName(com.tons.consumer.R.id.textViewCategoryName)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    // The cast assumes that the layout's root is a FrameLayout.
    return ItemShopDepartmentRibbonBinding(
      root as FrameLayout,
      textViewCategoryName
    )
  }

}
