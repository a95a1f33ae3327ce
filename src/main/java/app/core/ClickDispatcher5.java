/*
 * Serves as the click listener for many screens at once, so one class covers fifteen numbered
 * actions plus a default. Each instance holds a kind and a target; onClick switches on the kind,
 * casts the target to that case's type and calls into it. Most cases open a screen, finish one, or
 * hand the click to a view model, presenter or handler.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.checkout.CheckoutActivity;
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity;
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsModel;
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity;
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity;
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity;
import ru.cynetro.tons.ui.payment.PaymentActivity;
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity;
import ru.cynetro.tons.ui.productdetail.views.ProductDetailAddToCartViewGroup;
import ru.cynetro.tons.ui.search.SearchActivity;
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity;
import ru.cynetro.tons.ui.shop.ShopActivity;
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One listener for many screens: kind selects the action and target must be of the type that case
 * casts to, or a ClassCastException is thrown.
 */
public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 14 pick a named action, and any other value falls to the dialpad
     * case.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside onClick, so a wrong type shows up at click time, not
     * when the listener is made.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the fields.
     */
    public ClickDispatcher5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppUpdateBaseActivity activity = (AppUpdateBaseActivity) this.target;
                // If the app-details settings screen cannot be opened, the general app list is
                // opened instead. Both use request code 1004.
                try {
                    // The URI names this application's package, so the settings screen opens on
                    // this app's own details.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + activity.getApplication().getPackageName()));
                    activity.launchForResult(1004, intent);
                } catch (Throwable e) {
                    activity.launchForResult(1004, new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
                }
                return;
            }
            case 1: {
                ProductListAdapter.ViewMoreViewHolder holder = (ProductListAdapter.ViewMoreViewHolder) this.target;
                Function0<Unit> onItemClick = holder.onItemClick;
                // A holder without a handler ignores the click.
                if (onItemClick != null) {
                    onItemClick.invoke();
                }
                return;
            }
            case 2: {
                // The cart screen is used as the Context that starts the shop screen.
                Context context = (CartActivity) this.target;
                Intent intent = new Intent(context, ShopActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(603979776);
                // With these flags, if a shop screen is already in the task, the screens above it
                // are closed and it is reused instead of a new one being made.
                context.startActivity(intent);
                return;
            }
            case 3: {
                CheckoutActivity activity = (CheckoutActivity) this.target;
                // The model is read at click time, so the payments screen gets the current one.
                CheckoutPaymentsModel model = activity.getPaymentsModel();
                Intent intent = new Intent(activity, CheckoutPaymentsActivity.class)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_CHECKOUT_PAYMENTS_MODEL", model);
                // The result comes back under request code 137. The payments model travels as an
                // extra.
                activity.launchForResult(137, intent);
                return;
            }
            case 4: {
                // Cases 4, 8 and 14 only finish their screens, returning to whatever is below
                // them.
                Activity activity = (CheckoutPaymentsActivity) this.target;
                activity.finish();
                return;
            }
            case 5: {
                // Cases 5 and 6 hand the click straight to the activity's own handler.
                ContactByPhoneActivity activity = (ContactByPhoneActivity) this.target;
                activity.onContactClick();
                return;
            }
            case 6: {
                AddressCheckoutActivity activity = (AddressCheckoutActivity) this.target;
                activity.onContinueClick();
                return;
            }
            case 7: {
                OrderReceiptActivity activity = (OrderReceiptActivity) this.target;
                // The receipt is requested again for the orderId the activity holds at the moment
                // of the click.
                activity.getViewModel().getOrderReceipt(activity.orderId);
                return;
            }
            case 8: {
                Activity activity = (RatingCompleteActivity) this.target;
                activity.finish();
                return;
            }
            case 9: {
                PaymentActivity activity = (PaymentActivity) this.target;
                String paymentUrl = activity.paymentUrl;
                // No action when no payment URL is set.
                if (paymentUrl != null) {
                    activity.getViewModel().onPaymentLinkClick(paymentUrl);
                }
                return;
            }
            case 10: {
                ProductDetailsActivity activity = (ProductDetailsActivity) this.target;
                int productId = activity.productId;
                // A new dialog is made on every click.
                IncorrectInfoDialogFragment dialog = new IncorrectInfoDialogFragment();
                Bundle bundle = new Bundle();
                // The product id is passed to the dialog as an argument under KEY_PRODUCT_ID.
                bundle.putInt("KEY_PRODUCT_ID", productId);
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                return;
            }
            case 11:
                // The static handler gets both the view group and the clicked view.
                ProductDetailAddToCartViewGroup.onAddToCartClick((ProductDetailAddToCartViewGroup) this.target, view);
                return;
            case 12: {
                Activity activity = (SearchActivity) this.target;
                // Opens the cart with no flags, so it is stacked above the search screen.
                activity.startActivity(new Intent(activity, CartActivity.class));
                return;
            }
            case 13: {
                SelectStoreBrandActivity activity = (SelectStoreBrandActivity) this.target;
                // Confirmation is left to the screen's presenter.
                activity.getPresenter().onConfirmClick();
                return;
            }
            case 14: {
                Activity activity = (SignInGuestActivity) this.target;
                activity.finish();
                return;
            }
            // Every other kind, including any value above 14, types the digit '4' on the dialpad.
            default: {
                // The target must be a QuantityDialpad here; the digit is passed as a char.
                QuantityDialpad dialpad = (QuantityDialpad) this.target;
                dialpad.appendDigit('4');
                return;
            }
        }
    }
}
