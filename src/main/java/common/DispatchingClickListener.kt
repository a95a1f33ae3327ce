/*
 * Routes one shared click listener to many screens. The constructor fixes a target object and an
 * index, and each click casts the target to the type that index expects and calls one of its
 * methods. Indices 0 to 14 each expect a specific type, and every other index falls to the
 * MessageBottomSheet handler. Only whoever builds the listener decides which target goes with
 * which index, so a mismatched pair fails only when the view is clicked.
 */
package common

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import ru.cynetro.tons.data.model.Language
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity
import ru.cynetro.tons.ui.base.products.AddProductToCartView
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity
import ru.cynetro.tons.ui.productphoto.ProductPhotoActivity
import ru.cynetro.tons.ui.search.SearchActivity
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity
import ru.cynetro.tons.ui.views.QuantityDialpad
import ru.cynetro.tons.ui.views.ViewOrderStatus
import app.core.NotificationAdapter.NotificationViewHolder
import o.CartStateHolder
import app.core.MessageBottomSheet

/**
 * Shared click listener; [index] selects which handler runs against [target].
 */
class DispatchingClickListener(val target: Any, val index: Int) :
        View.OnClickListener {
  /**
   * Each branch casts the target, which throws ClassCastException when target is not the type its
   * index expects, and nothing checks the pair earlier.
   */
  override fun onClick(v: View) {
    when(index) {
      0 -> {
        val anonymousListener = target as AddProductToCartView
        AddProductToCartView.addToCart(anonymousListener, v)
      }
      1 -> {
        val `it` = target as CheckoutPaymentsActivity
        // Forwards the click to the binding's pay button first, then calls pay with the edit
        // text's contents (null when its text is null) and cartTotalPrice.
        `it`.binding().payButton.performClick()
        `it`.pay(`it`.binding().editText.text?.toString(), `it`.cartTotalPrice)
      }
      2 -> {
        val `it` = target as AddressMapActivity
        `it`.onActionButtonClick()
      }
      3 -> {
        val `it` = target as DeliveryTimeActivity
        // A null subtitle is sent as an empty string, and the other values are read from the
        // activity as they stand at click time.
        `it`.viewModel().saveDeliveryTime(`it`.timeslot, `it`.selectedPosition, `it`.selectedDate, `it`.mode, `it`.title, `it`.subtitle
                ?: "", `it`.extras)
      }
      4 -> {
        val `it` = target as ActionCallbackHolder
        // onAction is nullable, so a holder with no action set makes the click do nothing.
        `it`.onAction?.invoke()
      }
      5 -> {
        val `it` = target as OnBoardingShareLocationActivity
        `it`.onShareLocationClick()
      }
      6 -> {
        val anonymousListener = target as ProductPhotoActivity
        // Skips finish when the activity is already finishing, so repeated taps do not finish it
        // twice.
        if (!anonymousListener.isFinishing) anonymousListener.finish()
      }
      7 -> {
        val `it` = target as SearchActivity
        // The dialog opens only when the adapter holds at least two items, and with zero or one
        // item the click is ignored.
        if (`it`.adapter().getItemCount() > 1) {
          SearchDialog.newInstance().showIn(`it`.supportFragmentManager, null)
        }
      }
      8 -> {
        val anonymousListener = target as SelectLanguageActivity
        // Always selects the English alias, whatever language is set now.
        anonymousListener.viewModel().selectLanguage(Language.ENGLISH.alias)
      }
      9 -> {
        val anonymousListener = target as NotificationViewHolder
        // The clicked view itself is passed on, so for this index v must be an
        // AppCompatImageButton or the cast throws.
        anonymousListener.updateButton(null, v as AppCompatImageButton, true)
      }
      10 -> {
        val anonymousListener = target as HostFragment
        // When the fragment has no context (not attached), no activity starts, and 3 is passed to
        // createIntent as given.
        anonymousListener.context?.let { anonymousListener.startActivity(AboutDetailActivity.createIntent(it, 3)) }
      }
      11 -> {
        val `it` = target as ShopDepartmentActivity
        // Opens the cart screen with an explicit intent and no extras.
        `it`.startActivity(Intent(`it`, CartActivity::class.java))
      }
      12 -> {
        val `it` = target as CartStateHolder
        `it`.onActionClick()
      }
      13 -> {
        val anonymousListener = target as QuantityDialpad
        // An empty quantity sends nothing; otherwise the text is parsed with toFloat, so it must
        // hold a number such as "2.5".
        if (anonymousListener.currentQuantity.isNotEmpty()) {
          anonymousListener.listener?.onQuantitySelected(anonymousListener.item, anonymousListener.currentQuantity.toString().toFloat())
        }
      }
      14 -> {
        val `it` = target as ViewOrderStatus
        // listener is nullable, and without one the click is dropped.
        `it`.listener?.onStatusClick()
      }
      else -> {
        // Reached for every index outside 0..14, including negative ones.
        val `it` = target as MessageBottomSheet
        MessageBottomSheet.handleClick(`it`, v)
      }
    }
  }
}
