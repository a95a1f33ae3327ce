/*
 * One OnClickListener class serves many screens: the int type chosen at construction selects the
 * branch that runs, and that branch casts target to the screen type it expects. If type and target
 * do not match, a ClassCastException is thrown when the view is clicked. For example, branches
 * call a handler on the target, start or finish an activity, reload a payment, or switch a tab.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import ru.cynetro.tons.ui.about.detail.AboutDetailActivity;
import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity;
import ru.cynetro.tons.ui.checkout.CheckoutActivity;
import ru.cynetro.tons.ui.diets.DietsActivity;
import ru.cynetro.tons.ui.payment.PaymentActivity;
import ru.cynetro.tons.ui.payment.PaymentViewModel;
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity;
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultActivity;
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity;
import ru.cynetro.tons.ui.search.SearchActivity;
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;

public final class SharedClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 each have their own case, and any other value falls to the dialpad branch.
     */
    public final int type;
    /**
     * Each branch casts this to the type it expects, so its runtime class must match the chosen
     * type.
     */
    public final Object target;

    public SharedClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Any type outside 0 to 11 lands here, so such a listener treats its target as a
            // QuantityDialpad and enters digit 6.
            default: {
                QuantityDialpad quantityDialpad = (QuantityDialpad)this.target;
                quantityDialpad.onDigitPressed('6');
                return;
            }
            case 11: {
                Fragment fragment = (ShopInfoFragment)this.target;
                FragmentActivity fragmentActivity = fragment.getActivity();
                // The click is dropped when the fragment is detached, where getActivity is null,
                // or when it is hosted by a different activity.
                ShopInfoActivity shopInfoActivity = fragmentActivity instanceof ShopInfoActivity ? (ShopInfoActivity)fragmentActivity : null;
                if (shopInfoActivity == null) return;
                ShopInfoBinding binding = shopInfoActivity.getBinding();
                // Index 1 is the second tab, and getTabAt returns null when the layout has fewer
                // tabs, which ends the click.
                TabLayout.Tab tab = binding.shopInfoTabLayout.getTabAt(1);
                if (tab == null) return;
                TabLayout tabLayout = binding.shopInfoTabLayout;
                // Passing true makes selectTab also move the tab indicator to the new tab.
                tabLayout.selectTab(tab, true);
                return;
            }
            case 10: {
                FavoritesFragment baseCartFragment = (FavoritesFragment)this.target;
                baseCartFragment.handleButtonClick();
                return;
            }
            case 9: {
                SearchActivity searchActivity = (SearchActivity)this.target;
                Context context = searchActivity;
                Intent intent = new Intent(context, ZxingScanBarcodeActivity.class);
                searchActivity.startActivity(intent);
                return;
            }
            case 8: {
                Activity activity = (ScanBarcodeResultActivity)this.target;
                activity.finish();
                return;
            }
            case 7: {
                AppUpdateBaseActivity appUpdateBaseActivity = (PhoneNumberActivity)this.target;
                Intent intent = new Intent(appUpdateBaseActivity, ChangePhoneNumberActivity.class);
                Parcelable phoneNumber = null;
                // The extra is stored under this key with a null Parcelable value, so the started
                // screen finds the key but no phone number.
                intent = intent.putExtra("ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER", phoneNumber);
                appUpdateBaseActivity.launchForResult(1000, intent);
                return;
            }
            case 6: {
                PaymentActivity paymentActivity = (PaymentActivity)this.target;
                PaymentViewModel viewModel = paymentActivity.getViewModel();
                // The order id is converted to its string form before it reaches the view model,
                // so 42 becomes "42".
                String string2 = String.valueOf(paymentActivity.getOrderId());
                viewModel.loadPayment(string2, false);
                return;
            }
            case 5: {
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment)this.target;
                // With a filter selected, the click clears the dialog's arguments and keeps it
                // open; the dialog closes only when nothing is selected.
                if (filterDialogFragment.getSelectedFilter() != null) {
                    filterDialogFragment.setArgs(null);
                    return;
                }
                filterDialogFragment.close();
                return;
            }
            case 4: {
                Activity activity = (DietsActivity)this.target;
                Intent intent = new Intent(activity, CartActivity.class);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                ActionScreen actionScreen = (ActionScreen)this.target;
                actionScreen.handleClick();
                return;
            }
            case 2: {
                CheckoutActivity checkoutActivity = (CheckoutActivity)this.target;
                checkoutActivity.onButtonClick();
                return;
            }
            case 1: {
                CartActivity cartActivity = (CartActivity)this.target;
                cartActivity.handleActionClick();
                return;
            }
            // Case 0 has no body and drops out of the switch, while every other case returns
            // first, so the lines below run only for type 0.
            case 0: 
        }
        Activity activity = (AboutDetailActivity)this.target;
        activity.finish();
    }
}
