/*
 * Serves as one click listener class for many screens and views. The int chosen at construction
 * picks a branch in onClick, and that branch casts the stored target to one concrete class and
 * calls it. The pairing of type and target must match, or the cast throws ClassCastException on
 * click. Most branches close a screen, refresh data or forward the click to a callback held by the
 * target.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.tons.consumer.R;

import ru.cynetro.tons.data.model.DeliveryAddress;
import ru.cynetro.tons.data.model.DeliveryTimeslot;
import ru.cynetro.tons.ui.advsperm.AdvsPermActivity;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity;
import ru.cynetro.tons.ui.choosearea.ChooseAreaActivity;
import ru.cynetro.tons.ui.choosearea.ChooseAreaViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity;
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity;
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordActivity;
import ru.cynetro.tons.ui.onboardingnew.init.OnBoardingInitActivity;
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity;
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity;
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity;
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessActivity;
import ru.cynetro.tons.ui.search.SearchActivity;
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity;
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;
import ru.cynetro.tons.ui.views.ViewAddToCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zendesk.ui.android.conversation.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.conversation.messageloadmore.MessageLoadMoreView;

public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Values 0 to 19 each have their own branch; any other value falls to the last branch and
     * treats the target as MessageLoadMoreView.
     */
    public final int type;

    /**
     * Its class must match type; it is cast on every click, not at construction.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }



    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((ChangePhoneNumberActivity)this.target).finish();
                break;
            case 1:
                // Resets the area screen's title to the my-addresses string through its view model
                // rather than on the screen directly.
                ChooseAreaViewModel viewModel = ((ChooseAreaActivity)this.target).getViewModel();
                String title = ((ChooseAreaActivity)this.target).getString(R.string.my_addresses);
                viewModel.setTitle(title);
                break;
            case 2:
                ((AddressEditActivity)this.target).finish();
                break;
            case 3:
                ((AddressMapSearchActivity)this.target).onCloseClicked();
                break;
            case 4:
                DeliveryTimeslot timeslot = ((DeliveryTimeActivity)this.target).timeslot;
                // With no timeslot chosen the click does nothing and the screen stays open.
                if (timeslot != null) {
                    DeliveryAddress address = ((DeliveryTimeActivity)this.target).address;
                    // Passes the chosen slot and address back to the caller under result code -1,
                    // the same value as RESULT_OK, before closing.
                    Intent intent = (new Intent()).putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS", timeslot).putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", address);
                    ((DeliveryTimeActivity)this.target).setResult(-1, intent);
                    ((DeliveryTimeActivity)this.target).finish();
                }
                break;
            case 5:
                ((FilterAdapter.CheckboxHolder)this.target).getBinding().checkbox.performClick();
                break;
            case 6:
                ((ForgotPasswordActivity)this.target).finish();
                break;
            // Both onboarding flags are cleared before the next screen is picked, and the activity
            // finishes afterwards so it is not left under the new screen.
            case 7:
                ((OnBoardingInitActivity)this.target).getPrefs().setFirstLaunch(false);
                ((OnBoardingInitActivity)this.target).getPrefs().setShareLocationShown(false);
                StoreInfo prefs = ((OnBoardingInitActivity)this.target).getPrefs();
                // The cached value wins; otherwise the stored preference is read with a default of true
                Boolean cachedValue = prefs.getRequiredShowAdvertisePermission();
                // Example: with no cached value and no stored key, the default true applies, yet
                // on API 30 the SDK check fails and the share-location screen opens.
                boolean showAdvertisePermission = Boolean.TRUE.equals(cachedValue == null
                        ? Boolean.valueOf(prefs.getPreferences().getBoolean("ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_SHOW_ADVERTISE_PERMISSION", true))
                        : cachedValue) && Build.VERSION.SDK_INT >= 31;
                if (showAdvertisePermission) {
                    Intent permissionIntent = (new Intent((OnBoardingInitActivity)this.target, AdvsPermActivity.class)).addFlags(268468224);
                    ((OnBoardingInitActivity)this.target).startActivity(permissionIntent);
                } else {
                    ((OnBoardingInitActivity)this.target).startActivity(new Intent((OnBoardingInitActivity)this.target, OnBoardingShareLocationActivity.class));
                }

                ((OnBoardingInitActivity)this.target).finish();
                break;
            case 8:
                ((OrderDetailActivity)this.target).finish();
                break;
            case 9:
                ((ProblemWIthItemActivity)this.target).finish();
                break;
            case 10:
                ((PaymentSuccessActivity)this.target).finish();
                break;
            case 11:
                ((SearchActivity)this.target).performSearch(((SearchActivity)this.target).searchQuery(), true);
                break;
            case 12:
                ((SelectLanguageActivity)this.target).finish();
                break;
            case 13:
                ((DepartmentsViewHolder)this.target).presenter.refresh();
                break;
            case 14:
                ((ShopDepartmentFragment)this.target).refreshCart();
                break;
            case 15:
                ((SpecialRequestActivity)this.target).submitRequest();
                break;
            case 16:
                ((StoreFrontFragment)this.target).refreshCart();
                break;
            case 17:
                // An empty quantity ignores the press, so deleteCharAt never sees an index of -1.
                if (((QuantityDialpad)this.target).currentQuantity.length() > 0) {
                    // Example: "12.5" with digitCount 1 becomes "12." with digitCount 0. A
                    // second press removes the dot and clears hasDecimalPoint.
                    if (((QuantityDialpad)this.target).currentQuantity.charAt(((QuantityDialpad)this.target).currentQuantity.length() - 1) == '.') {
                        ((QuantityDialpad)this.target).hasDecimalPoint = false;
                    } else if (((QuantityDialpad)this.target).hasDecimalPoint) {
                        ((QuantityDialpad)this.target).digitCount--;
                    }

                    ((QuantityDialpad)this.target).currentQuantity.deleteCharAt(((QuantityDialpad)this.target).currentQuantity.length() - 1);
                    ((QuantityDialpad)this.target).updateDisplay();
                }
                break;
            case 18:
                Function2<Double, Double, Unit> callback = ((ViewAddToCart)this.target).getOnAddToCartClickListener();
                // A null listener makes this click a no-op.
                if (callback != null) {
                    // The amount and the real amount (amount divided by the multiplier) are passed
                    // as doubles, in that order.
                    double amount = ((ViewAddToCart)this.target).amount.doubleValue();
                    callback.invoke(amount, (1 / ((ViewAddToCart)this.target).multiplier) * amount);
                }
                break;
            case 19:
                ((ConnectionBannerView)this.target).rendering.onRetryClicked.invoke();
                break;
            default:
                ((MessageLoadMoreView)this.target).rendering.onRetryClicked.invoke();
                break;
        }
    }
}
