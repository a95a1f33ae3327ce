/*
 * Serves as one click listener for many screens: the constructor pairs a target with an integer
 * id, and each click switches on that id, casts target to the type that branch expects and runs
 * its action. Actions include opening another activity, reloading data, toggling a checkbox, or
 * validating and saving a delivery address. The id and target must agree, since a mismatched pair
 * fails the cast with a ClassCastException on the click rather than at construction. Ids 0 to 15
 * have their own branches, and any other id treats target as an Action to invoke.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.tons.consumer.R;

import ru.cynetro.tons.data.model.DeliveryAddress;
import ru.cynetro.tons.data.model.Order;
import ru.cynetro.tons.data.model.SortType;
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity;
import ru.cynetro.tons.ui.buyitagain.BuyItAgainViewModel;
import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.changepassword.ChangePasswordActivity;
import ru.cynetro.tons.ui.choosearea.ChooseAreaActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity;
import ru.cynetro.tons.ui.filters.FilterViewModel;
import ru.cynetro.tons.ui.ordershistory.OrderHistoryActivity;
import ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel;
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessActivity;
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity;
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;
import ru.cynetro.tons.ui.views.ViewAddToCart;
import app.core.CheckBoxBinding;
import app.core.*;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick and so fixes the type that target must have.
     */
    public final int id;
    /**
     * The object the chosen branch acts on; it is cast on every click, so it must match id.
     */
    public final Object target;

    public ViewClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            // Opens the password change screen only while the fragment has a context; a click on a
            // detached fragment does nothing.
            case 0:
                final AccountFragment settingsFragment = ((AccountFragment) target);
                final Context context = settingsFragment.getContext();
                if (context != null) {
                    settingsFragment.startActivity(new Intent(context, ChangePasswordActivity.class));
                    return;
                }
                return;
            // Resets paging before the reload: child jobs of the loading context are cancelled
            // first, so older loads still running are stopped before page 1 is requested.
            case 1:
                final BuyItAgainActivity buyItAgainActivity = ((BuyItAgainActivity) target);
                buyItAgainActivity.page = 1;
                final BuyItAgainViewModel buyItAgainViewModel = buyItAgainActivity.getViewModel();
                JobUtils.cancelChildren(buyItAgainViewModel.loadingContext);
                buyItAgainViewModel.loadPage(1);
                return;
            case 2:
                final CartActivity cartActivity = ((CartActivity) target);
                // The PostRunnable is queued on the root view and runs later on the main thread.
                // The pending action and every handler message and callback are cleared now, since
                // a null token makes removeCallbacksAndMessages remove them all.
                cartActivity.getBinding().root.post(new PostRunnable(cartActivity, 1));
                cartActivity.pendingAction = null;
                cartActivity.handler.removeCallbacksAndMessages((Object)null);
                return;
            case 3:
                final ChooseAreaActivity chooseAreaActivity = ((ChooseAreaActivity) target);
                chooseAreaActivity.onBackPressed();
                return;
            case 4:
                final CreditFragment creditFragment = ((CreditFragment) target);
                creditFragment.close();
                return;
            case 5:
                final AddressEditActivity addressEditActivity = ((AddressEditActivity) target);
                // One listener serves three views of the edit screen, told apart by comparing the
                // clicked view with the toolbar action button, the save button and the map button.
                if (Checks.areEqual(v, addressEditActivity.getViewBinding().toolbar.actionButton)) {
                    DeliveryAddress deliveryAddress;
                    // Deletion prefers the address held by the activity and falls back to the one
                    // passed in the intent; the id defaults to -1 when the extra is absent.
                    if (addressEditActivity.address == null) {
                        deliveryAddress = (DeliveryAddress)addressEditActivity.getIntent().getParcelableExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS");
                    }
                    else {
                        deliveryAddress = addressEditActivity.address;
                    }
                    final int intExtra = addressEditActivity.getIntent().getIntExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS_ID", -1);
                    addressEditActivity.getViewModel().deleteAddress(intExtra, deliveryAddress);
                    return;
                }
                else if (Checks.areEqual(v, addressEditActivity.getViewBinding().btnSave)) {
                    final AddressEditViewModel viewModel = addressEditActivity.getViewModel();
                    final DeliveryAddress address = addressEditActivity.address;
                    final int mode = addressEditActivity.mode;
                    final int orderId = addressEditActivity.orderId;
                    final boolean editMode = addressEditActivity.isEditMode;
                    final boolean checked = addressEditActivity.getViewBinding().cbDefault.isChecked();
                    // With no address loaded, save does nothing.
                    if (address == null) {
                        return;
                    }
                    final String[] array = { address.getBlock(), address.getStreet(), address.getHouseBuildingNameAndNumber() };
                    // The address is complete only when every part is filled in and an area is chosen
                    boolean complete = true;
                    // The loop does not stop early: any null or blank part clears the flag, so a
                    // street of only spaces makes the address incomplete.
                    for (int j = 0; j < 3; ++j) {
                        final String s = array[j];
                        if (s == null || StringUtils.isBlank(s)) {
                            complete = false;
                        }
                    }
                    // An incomplete address, including one with every part filled but no area, is
                    // published through incompleteAddress and no request is sent.
                    if (!(complete && address.getArea() != null)) {
                        viewModel.incompleteAddress.setValue(address);
                        return;
                    }
                    // Save takes one of three paths. Edit mode with mode 2 updates the address of
                    // order orderId, other edit modes update the saved address, and otherwise a
                    // new address is created. Only the last two pass the default checkbox state to
                    // their success handler.
                    if (editMode) {
                        if (mode == 2) {
                            // With orderId equal to -1 no request is made and the click ends here.
                            if (orderId != -1) {
                                final UpdateOrderAddressError updateOrderAddressError = new UpdateOrderAddressError(viewModel);
                                // Each launch hands the view model a request plus success, error
                                // and loading handlers built on that same view model.
                                ViewModelLauncher.launch(viewModel, new UpdateOrderAddressRequest(viewModel, address, orderId, null),
                                        new UpdateOrderAddressSuccess(viewModel), updateOrderAddressError,
                                        new UpdateOrderAddressLoading(viewModel), null, 16, null);
                            }
                            return;
                        }
                        final UpdateAddressError updateAddressError = new UpdateAddressError(viewModel);
                        ViewModelLauncher.launch(viewModel, new UpdateAddressRequest(viewModel, address, null),
                                new UpdateAddressSuccess(viewModel, checked), updateAddressError,
                                new UpdateAddressLoading(viewModel), null, 16, null);
                        return;
                    }
                    final CreateAddressError createAddressError = new CreateAddressError(viewModel);
                    ViewModelLauncher.launch(viewModel, new CreateAddressRequest(viewModel, address, null),
                            new CreateAddressSuccess(viewModel, checked), createAddressError,
                            new CreateAddressLoading(viewModel), null, 16, null);
                    return;
                }
                else {
                    // Opens the map screen with the current mode, address and order id, and
                    // expects a result under request code 149.
                    if (Checks.areEqual(v, addressEditActivity.getViewBinding().btnChooseOnMap)) {
                        final DeliveryAddress mapAddress = addressEditActivity.address;
                        final Integer mode = addressEditActivity.mode;
                        final Integer orderId = addressEditActivity.orderId;
                        final Intent putExtra = new Intent(addressEditActivity, AddressMapActivity.class).putExtra("ru.cynetro.tons.extras.EXTRA_MODE", mode).putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", mapAddress).putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId);
                        addressEditActivity.startForResult(149, putExtra);
                        return;
                    }
                    // Clicks on any other view are ignored.
                    return;
                }
            case 6:
                final AddressMapSearchActivity searchActivity = ((AddressMapSearchActivity) target);
                searchActivity.finishAfterTransition();
                return;
            case 7:
                final SortingDialogFragment sortingFragment = ((SortingDialogFragment) target);
                final FilterViewModel filterViewModel = (FilterViewModel)sortingFragment.filterViewModelLazy.getValue();
                SortType sortType = null;
                // Maps the checked radio button to a sort order. With no button checked or an
                // unknown id, the default gives RELEVANCE, so a sort type is always set before the
                // dialog is dismissed.
                switch (sortingFragment.getBinding().rgSort.getCheckedRadioButtonId()) {
                    case R.id.rbRelevance: {
                        final SortType relevance = SortType.RELEVANCE;
                        sortType = relevance;
                        break;
                    }
                    case R.id.rbPriceLowest: {
                        final SortType priceLowest = SortType.PRICE_LOWEST;
                        sortType = priceLowest;
                        break;
                    }
                    case R.id.rbPriceHighest: {
                        final SortType priceHighest = SortType.PRICE_HIGHEST;
                        sortType = priceHighest;
                        break;
                    }
                    default: {
                        final SortType fallback = SortType.RELEVANCE;
                        sortType = fallback;
                        break;
                    }
                }
                filterViewModel.sortType.setValue(sortType);
                sortingFragment.dismiss();
                return;
            case 8:
                // Flips the bound checkbox, so a click on any view this listener is attached to
                // toggles it.
                final CheckBox checkBox = ((CheckBoxBinding)target).checkBox;
                checkBox.setChecked(!checkBox.isChecked());
                return;
            case 9:
                final OrdersHistoryPagerFragment ordersFragment = ((OrdersHistoryPagerFragment) target);
                final OrdersHistoryViewModel ordersViewModel = ordersFragment.getViewModel();
                final Order.OrderGroups orderStatus = ordersFragment.orderStatus;
                // Reloads the fragment's order group; if orderStatus was never set, the click ends
                // in an exception instead.
                if (orderStatus != null) {
                    ordersViewModel.loadOrders(orderStatus);
                    return;
                }
                Checks.throwUninitializedProperty("orderStatus");
                throw null;
            case 10:
                final PaymentSuccessActivity paymentActivity = ((PaymentSuccessActivity) target);
                // The payment flow flag goes to order history, and finish removes the success
                // screen so the user does not return to it from history.
                final Intent historyIntent = new Intent(paymentActivity, OrderHistoryActivity.class).putExtra("EXTRA_IS_PAYMENT_FLOW", true);
                paymentActivity.startActivity(historyIntent);
                paymentActivity.finish();
                return;
            case 11:
                final PossibleReplacementsActivity replacementsActivity = ((PossibleReplacementsActivity) target);
                replacementsActivity.finish();
                return;
            case 12:
                final ShopDepartmentNewActivity departmentActivity = ((ShopDepartmentNewActivity) target);
                departmentActivity.showSearch(true);
                return;
            case 13:
                final CartStateHolder cartStateHolder = ((CartStateHolder) target);
                // Asks the holder's view model to reload, passing null.
                cartStateHolder.getViewModel().reload(null);
                return;
            case 14:
                final QuantityDialpad dialpad = ((QuantityDialpad) target);
                // Only one decimal point, and never as the first character
                if (dialpad.allowDecimal && !dialpad.hasDecimalPoint && dialpad.input.length() > 0) {
                    // The flag is set right after appending, so later taps do nothing: input 12
                    // becomes 12. and a second tap leaves it unchanged.
                    dialpad.append('.');
                    dialpad.hasDecimalPoint = true;
                    return;
                }
                return;
            case 15:
                // Hands both the widget and the clicked view to ViewAddToCart.handleClick.
                ViewAddToCart.handleClick((ViewAddToCart) target, v);
                return;
            default:
                // Every id not listed above, including negative ones, lands here and requires
                // target to be an Action.
                final Action backAction = (Action)target;
                backAction.invoke();
                return;
        }
    }
}
