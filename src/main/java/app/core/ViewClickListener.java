/*
 * Routes each Android click to one of twenty-one actions, chosen by the kind number fixed at
 * construction, with target as the object that action works on. Each branch casts target to the
 * type that branch expects, so a kind paired with the wrong target fails with ClassCastException
 * on the first click, not at construction. Most branches then run Kotlin's null check on target,
 * which throws if it is null. After that check they move between screens, close a screen or
 * dialog, or invoke a stored callback.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.checkout.CheckoutActivity;
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity;
import ru.cynetro.tons.ui.diets.DietsActivity;
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordActivity;
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity;
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity;
import ru.cynetro.tons.ui.payment.PaymentActivity;
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity;
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity;
import ru.cynetro.tons.ui.productdetail.views.ProductDetailAddToCartViewGroup;
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultActivity;
import ru.cynetro.tons.ui.search.SearchActivity;
import ru.cynetro.tons.ui.shop.ShopActivity;
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;

/**
 * 普通的视图点击监听事件
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * 点击时处理的对象
     */
    public final Object target;
    /**
     * 选择处理分支的编号
     */
    public final int kind;

    /**
     * @param target 点击时处理的对象
     * @param kind   选择处理分支的编号
     */
    public ViewClickListener(Object target, int kind) {
        // Nothing is checked here; kind and target are only checked when onClick runs.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any kind outside 0 to 19, including a negative one, falls through to the default branch.
        switch (this.kind) {
            case 0: {
                ProductListAdapter holder = (ProductListAdapter) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Function0<Unit> valueSupplier2 = holder.getOnViewMoreClick();
                // The view-more callback may be absent; when the adapter holds none, the click
                // does nothing.
                if (valueSupplier2 != null) valueSupplier2.invoke();
                break;
            }
            case 1: {
                CartActivity cartActivity = (CartActivity) target;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                Intent intent = new Intent(cartActivity, ShopActivity.class);
                // With CLEAR_TOP and SINGLE_TOP together, an existing ShopActivity in the task is
                // brought forward and the screens above it are closed instead of a new copy being
                // stacked; the extra set to true asks it to show favorites.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_FAVORITES", true);
                cartActivity.startActivity(intent);
                break;
            }
            case 2: {
                CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                checkoutActivity.startActivity(new Intent(checkoutActivity, CartActivity.class));
                // The cart starts before finish, so checkout leaves the back stack and pressing
                // back from the cart does not return to it.
                checkoutActivity.finish();
                break;
            }
            case 3: {
                PromoCodeDialogFragment promoCodeDialogFragment = (PromoCodeDialogFragment) target;
                Intrinsics.checkNotNullParameter(promoCodeDialogFragment, "this$0");
                promoCodeDialogFragment.dismiss();
                break;
            }
            case 4: {
                ContactByPhoneActivity contactByPhoneActivity = (ContactByPhoneActivity) target;
                Intrinsics.checkNotNullParameter(contactByPhoneActivity, "this$0");
                contactByPhoneActivity.finish();
                break;
            }
            case 5: {
                AddressCheckoutActivity addressCheckoutActivity = (AddressCheckoutActivity) target;
                Intrinsics.checkNotNullParameter(addressCheckoutActivity, "this$0");
                // Hands the currently selected address id to the view model; the activity itself
                // does no navigation here.
                addressCheckoutActivity.getViewModel().selectAddress(addressCheckoutActivity.getSelectedAddressId());
                break;
            }
            case 6: {
                BaseFragment stateView = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(stateView, "this$0");
                // Retry is left to the fragment, and the clicked view is not passed.
                stateView.onRetry();
                break;
            }
            case 7: {
                ((Transformer) target).invoke(v);
                break;
            }
            case 8: {
                DietsActivity dietsActivity = (DietsActivity) target;
                Intrinsics.checkNotNullParameter(dietsActivity, "this$0");
                // Goes through onBackPressed rather than finish, so any back handling the activity
                // overrides still runs.
                dietsActivity.onBackPressed();
                break;
            }
            case 9: {
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) target;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                // From a filter's detail page, apply returns to the list; from the list it closes
                // the sheet, as the sheet's own apply button does.
                if (filterDialogFragment.getSelectedFilter() != null) {
                    filterDialogFragment.showSelectedFilter(null);
                } else {
                    // dismissAllowingStateLoss lets the sheet close even after its state has been
                    // saved, where plain dismiss would throw.
                    filterDialogFragment.dismissAllowingStateLoss();
                }
                break;
            }
            case 10: {
                ItemsInOrderActivity itemsInOrderActivity = (ItemsInOrderActivity) target;
                Intrinsics.checkNotNullParameter(itemsInOrderActivity, "this$0");
                itemsInOrderActivity.finish();
                break;
            }
            case 11: {
                StoreListAdapter storeListAdapter = (StoreListAdapter) target;
                Intrinsics.checkNotNullParameter(storeListAdapter, "this$0");
                Function0<Unit> valueSupplier22 = storeListAdapter.onClick;
                // Reads the adapter's onClick field directly; a null callback makes the click do
                // nothing.
                if (valueSupplier22 != null) valueSupplier22.invoke();
                break;
            }
            case 12: {
                RatingStartActivity ratingStartActivity = (RatingStartActivity) target;
                Intrinsics.checkNotNullParameter(ratingStartActivity, "this$0");
                ratingStartActivity.finish();
                break;
            }
            case 13: {
                PaymentActivity paymentActivity = (PaymentActivity) target;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                // orderId is converted with String.valueOf; the cart opens for that order.
                paymentActivity.openCart(String.valueOf(paymentActivity.getOrderId()));
                break;
            }
            case 14: {
                PhoneNumberActivity phoneNumberActivity = (PhoneNumberActivity) target;
                Intrinsics.checkNotNullParameter(phoneNumberActivity, "this$0");
                // As in the diets branch, leaving goes through onBackPressed so the activity's own
                // back handling applies.
                phoneNumberActivity.onBackPressed();
                break;
            }
            case 15: {
                ProductDetailsActivity productDetailsActivity = (ProductDetailsActivity) target;
                Intrinsics.checkNotNullParameter(productDetailsActivity, "this$0");
                // Opens the cart on top without finishing the details screen, unlike the checkout
                // branch, so back returns to the product.
                productDetailsActivity.startActivity(new Intent(productDetailsActivity, CartActivity.class));
                break;
            }
            case 16: {
                // The static handler receives both the group and the clicked view, so it can tell
                // which of the group's views was pressed.
                ProductDetailAddToCartViewGroup.handleClick((ProductDetailAddToCartViewGroup) target, v);
                break;
            }
            case 17: {
                ScanBarcodeResultActivity scanBarcodeResultActivity = (ScanBarcodeResultActivity) target;
                Intrinsics.checkNotNullParameter(scanBarcodeResultActivity, "this$0");
                scanBarcodeResultActivity.finish();
                break;
            }
            case 18: {
                SearchActivity searchActivity = (SearchActivity) target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.clearSearch();
                break;
            }
            case 19: {
                SignInGuestActivity signInGuestActivity = (SignInGuestActivity) target;
                Intrinsics.checkNotNullParameter(signInGuestActivity, "this$0");
                // Sign-in stays on the back stack under the forgot-password screen, so back
                // returns to it.
                signInGuestActivity.startActivity(new Intent(signInGuestActivity, ForgotPasswordActivity.class));
                break;
            }
            default: {
                QuantityDialpad quantityDialpad = (QuantityDialpad) target;
                Intrinsics.checkNotNullParameter(quantityDialpad, "this$0");
                // Every unmatched kind appends the character '5', so all such kinds act as the
                // dialpad's 5 key.
                quantityDialpad.appendDigit('5');
                break;
            }
        }
    }
}
