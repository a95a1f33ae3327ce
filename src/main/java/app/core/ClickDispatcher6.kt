/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer code, and onClick casts the target to the type that code expects and calls
 * the matching action. The code and target must be paired correctly when the listener is built,
 * because a mismatch fails with ClassCastException only when the view is clicked. Code 3 copies
 * the checkout payment form into the checkout model and returns it as the activity result. Any
 * code not listed falls through to the storefront cell action.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import java.io.Serializable
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.ui.addnote.AddNoteActivity
import ru.cynetro.tons.ui.base.products.AddProductToCartView
import ru.cynetro.tons.ui.categories.CategoriesActivity
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity
import ru.cynetro.tons.ui.search.SearchActivity
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity
import ru.cynetro.tons.ui.views.QuantityDialpad

/**
 * Shared click listener; [requestCode] selects which handler runs on [target].
 */
class ClickDispatcher6(val target: Any, val requestCode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (requestCode) {
            0 -> {
                val activity = target as AddNoteActivity
                activity.getCartOperations().refresh()
            }
            // The view is force-unwrapped here, so this branch needs a non-null view.
            1 ->
                AddProductToCartView.onAddToCartClick(target as AddProductToCartView, v!!)
            2 -> {
                val activity = target as CategoriesActivity
                activity.onBackPressed()
            }
            3 -> {
                val activity = target as CheckoutPaymentsActivity
                val resultIntent = Intent()
                var selectedPaymentOption: PaymentOptions?
                val checkedRadioId = activity.binding().radioGroup.checkedRadioButtonId
                // View.NO_ID means no radio button is checked, so the payment option stays null.
                if (checkedRadioId != View.NO_ID) {
                    val radioButton = activity.findViewById<AppCompatRadioButton>(checkedRadioId)
                    // Each payment radio button carries its PaymentOptions in its tag.
                    selectedPaymentOption = radioButton.tag as PaymentOptions
                } else {
                    selectedPaymentOption = null
                }
                // Each field below is written only when checkoutModel is non-null. Every block
                // reads the same property again.
                val model = activity.checkoutModel
                if (model != null) {
                    model.paymentOptions = selectedPaymentOption
                }
                if (model != null) {
                    val binding = activity.binding()
                    val useCreditsBox = (binding.cbUseCredits)
                    model.useCredits = useCreditsBox.isChecked
                }
                val saveCardModel = activity.checkoutModel
                if (saveCardModel != null) {
                    val binding = activity.binding()
                    val saveCardBox = (binding.cbSaveCard)
                    saveCardModel.saveCard = saveCardBox.isChecked
                }
                val amountModel = activity.checkoutModel
                if (amountModel != null) {
                    val binding = activity.binding()
                    val amountField = (binding.etCreditAmount)
                    val amountText = amountField.text
                    val namTrimmed = (if (amountText != null) amountText.toString() else null)?.parseDecimal()
                    val amountBinding = activity.binding()
                    val amountView = (amountBinding.etCreditAmount)
                    // The parsed amount is kept only if parsing succeeded, the field is visible,
                    // and either the field is enabled or the chosen option id is
                    // "internal:credits". Otherwise creditAmount becomes null. For example, a
                    // visible but disabled field with a card option gives null.
                    val creditAmount = if (namTrimmed != null && amountView.visibility == View.VISIBLE && (amountView.isEnabled || selectedPaymentOption?.id == "internal:credits")) namTrimmed else null
                    amountModel.creditAmount = creditAmount
                }
                val refundModel = activity.checkoutModel
                if (refundModel != null) {
                    val binding = activity.binding()
                    // The refund choice goes back with the option; the checkout sends it.
                    refundModel.refundsToBankAccount = binding.refundSettingBankAccount.isChecked
                    refundModel.refundToTonsCredit = binding.refundSettingTonsCredit.isChecked
                }
                // The extra is put even when checkoutModel is null. The result is always
                // RESULT_OK, and the activity then finishes.
                resultIntent.putExtra("ru.cynetro.tons.extras.EXTRA_CHECKOUT_PAYMENTS_MODEL", activity.checkoutModel)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
            4 -> {
                val activity = target as AddressCheckoutActivity
                activity.finish()
            }
            5 -> {
                // Here the target is a search bar view binding, not a screen. The text is cleared
                // and the clear button is hidden.
                val binding = target as SearchBarBinding
                binding.etSearch.setText(null)
                val clearButton = (binding.ibClear)
                clearButton.hide()
            }
            6 -> {
                val activity = target as AddressMapSearchActivity
                activity.finishAfterTransition()
            }
            7 -> {
                val fragment = target as LoyaltyCardListFragment
                fragment.onAddClicked()
            }
            8 -> {
                val fragment = target as ProblemWithItemProductsFragment
                fragment.onContinueClicked()
            }
            9 -> {
                val activity = target as ProductDetailsActivity
                activity.viewModel().addToCart(activity.productId, activity.storeId)
            }
            10 -> {
                val activity = target as ReplacementCountActivity
                val product = activity.product
                if (product != null) {
                    // Nothing happens unless both the product and its id are non-null.
                    val productId = product.id as Number?
                    if (productId != null) {
                        productId.toInt()
                        val storeId = activity.storeId
                        val tracker = AnalyticsTracker
                        val analytics = tracker.analytics
                        // The "Product Clicked" event is tracked only when an analytics instance
                        // exists. Navigation happens either way.
                        if (analytics != null) {
                            val event = AnalyticsEvent()
                            val properties = tracker.productProperties(product, null)
                            event.setProperties(properties)
                            tracker.addStoreId(event, storeId)
                            analytics.track("Product Clicked", event, null)
                        }
                        // The order id extra is set to null explicitly, so the details screen
                        // opens with a product and store but no order.
                        val intent = Intent(activity, ProductDetailsActivity::class.java)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", product.id)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", storeId)
                        activity.startActivity(intent)
                    }
                }
            }
            11 -> {
                val activity = target as SearchActivity
                activity.submitSearch()
            }
            12 -> {
                val adapter = target as DepartmentsAdapter
                val listener = adapter.onClickListener
                // A click is ignored when no listener is set on the adapter.
                if (listener != null) {
                    listener.invoke()
                }
            }
            13 -> {
                // This is an unchecked cast, so the target must be a function that takes the
                // clicked view.
                val callback = target as Function1<View?, Unit>
                callback.invoke(v)
            }
            14 -> {
                val activity = target as ShopInfoActivity
                activity.finish()
            }
            15 -> {
                val holder = target as StoreFrontFragment
                // A new launcher wrapping the fragment is created on every click.
                holder.launchBarcodeScan(ScanBarcodeLauncher(holder))
            }
            16 -> {
                val dialpad = target as QuantityDialpad
                // This code always enters the digit 1 on the dialpad.
                dialpad.appendDigit('1')
            }
            else -> {
                // For every other code, the cell's action is passed to its own onClick.
                val cellData = target as StoreFrontItem.CellData
                val action = cellData.action
                action.onClick.invoke(action)
            }
        }
    }
}
