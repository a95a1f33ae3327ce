/*
 * Inflates the specializations item layout and binds its chip group, horizontal scroll and title
 * into an ItemSpecializationsBinding, failing at once if any required view is absent.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemSpecializationsBinding

object ItemSpecializationInflater : TripleFunction<LayoutInflater, ViewGroup?, Boolean, ItemSpecializationsBinding> {
  override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ItemSpecializationsBinding {
    // Inflating with attachToParent false returns the layout root itself. When attachment is
    // requested, the root is added here, which needs a non-null viewGroup.
    val resultObj: View = layoutInflater.inflate(R.layout.item_specializations, viewGroup, false)
    if (attachToParent) {
      viewGroup!!.addView(resultObj)
    }
    var cgSpecializations: ChipGroup? = resultObj.findViewById(R.id.cgSpecializations)
    // The required views are checked in turn, and the first one missing throws a
    // NullPointerException that names its resource id.
    if (cgSpecializations == null) {
      throw NullPointerException("Missing required view with ID: ${resultObj.getResources().getResourceName(R.id.cgSpecializations)}")
    }
    var chipScroll: HorizontalScrollView? = resultObj.findViewById(R.id.chipScroll)
    if (chipScroll == null) {
      throw NullPointerException("Missing required view with ID: ${resultObj.getResources().getResourceName(R.id.chipScroll)}")
    }
    var storesTitle: TextView? = resultObj.findViewById(R.id.storesTitle)
    if (storesTitle == null) {
      throw NullPointerException("Missing required view with ID: ${resultObj.getResources().getResourceName(R.id.storesTitle)}")
    }
    // The cast assumes that the layout root is a LinearLayout.
    return ItemSpecializationsBinding((resultObj as LinearLayout), cgSpecializations, chipScroll, storesTitle)
  }
}
