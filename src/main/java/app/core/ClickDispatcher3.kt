/*
 * One click listener serves six unrelated actions, and kind chooses which one runs. The types of
 * first and second must match the chosen kind, because they are cast only when the click arrives,
 * and a mismatch throws ClassCastException at that point.
 */
package app.core

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.about.AboutActivity
import ru.cynetro.tons.databinding.DialogFragmentAddNoteBinding
import ru.cynetro.tons.databinding.ViewProductDetailExpandableBinding
import ru.cynetro.tons.ui.base.products.ProductView
import ru.cynetro.tons.ui.productdetail.views.ProductDetailExpandableViewGroup

/**
 * Kinds 0 to 4 have their own branches; any other value runs the profile branch.
 */
class ClickDispatcher3(
    val first: Any,
    val second: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(it : View) {
        when (kind) {
            0 -> {
                val productView = first as ProductView
                val product = second as Product
                productView.clickListener?.invoke(product)
            }
            1 -> {
                val adapter = first as OrderListAdapter
                val orderItem = second as OrderItem
                // An item without a grocer product ignores the click.
                orderItem.grocerItem?.product?.let { adapter.listener?.onProductClick(it) }
            }
            2 -> {
                val bs = first as CompensationBottomSheet
                val binding = second as MenuBottomSheetCompensationBinding
                val listener = bs.listener
                val group = binding.radioGroup as RadioGroup
                // The tag of the checked radio button must be an IssueItem.
                listener.onIssueSelected(group.findViewById<View>(group.checkedRadioButtonId).tag as IssueItem)
            }
            3 -> {
                val binding = first as DialogFragmentAddNoteBinding
                val dialog = second as AddNoteDialogFragment
                binding.etNoteForShopper.text?.clear()
                // Here `it` is the clicked view from onClick, because the lambda names its own
                // parameter activity.
                dialog.activity?.let { activity -> UiUtils.hideKeyboard(activity, it) }
            }
            4 -> {
                val view = first as ProductDetailExpandableViewGroup
                val binding = second as ViewProductDetailExpandableBinding
                view.toggle(binding.tvProductIngredients, binding.ivProductIngredientsArrow)
            }
            else -> {
                // Default branch: the fragment starts AboutActivity, with the intent built from
                // the given context.
                val frag = first as ProfileFragment
                val ctx = second as Context
                frag.startActivity(AboutActivity.createIntent(ctx, -1))
            }
        }
    }
}
