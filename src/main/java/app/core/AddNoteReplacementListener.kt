/*
 * Turns a replacement option picked in the bottom sheet into a cart action for the note screen's
 * line item. Don't-replace and best-match each run through the view model's applyAction for the
 * current product, while picking a replacement opens the replacements screen for a result, passing
 * category, price, product and store. Nothing happens unless the activity has a line item with an
 * id.
 */
package app.core

import android.content.Intent
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.addnote.AddNoteActivity
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity

class AddNoteReplacementListener(private val activity: AddNoteActivity) :
    ReplacementBottomSheet.Listener {

    companion object {
        const val DONT_REPLACE_ID = "dont_replace"
        const val PICK_REPLACEMENT_ID = "pick_replacement"
        const val USE_BEST_MATCH_ID = "best_match"
    }

    override fun onOptionSelected(id: String) {
        // The line item id is needed as an Int for both cart requests; a null item or id ends the
        // call before any option is handled.
        val lineItemId = activity.lineItem?.id?.toInt() ?: return
        // Option ids other than the three constants match no branch and are ignored.
        when (id) {
            DONT_REPLACE_ID -> activity.viewModel.applyAction(activity.productId) {
                activity.viewModel.performDoNotReplaceInCart(SetItemReplacementRequest(lineItemId))
            }
            PICK_REPLACEMENT_ID -> {
                // A category id of -1 stands for no category, and in that case no picker is
                // opened.
                activity.categoryId.takeUnless { it == -1 }?.let {
                    // The current product's price is passed so the picker can mark dearer
                    // products.
                    val price = activity.lineItem?.product.effectivePrice()
                    activity.startForResult(
                        157,
                        Intent(
                            activity, PossibleReplacementsActivity::class.java
                        ).putExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_ID", it)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_PRICE", price)
                            .putExtra("ru.cynetro.tons.extras.PRODUCT_ID", activity.productId)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", activity.storeId)
                    )
                }
            }
            // The cast is unchecked, so a result with a different payload type fails only later,
            // where the order is read.
            USE_BEST_MATCH_ID -> activity.viewModel.applyAction(activity.productId) {
                @Suppress("UNCHECKED_CAST")
                (o.PerformBestMatchInCart().performBestMatchInCart(activity.viewModel, SetItemReplacementRequest(lineItemId)) as Result<Order>)
            }
        }
    }
}
