/*
 * Routes many different view clicks through one listener class: each instance pairs a target
 * object with a numeric case, and onClick casts the target to the type that case expects and
 * performs one action on it, such as opening a screen, finishing an activity, clearing
 * notifications or saving a loyalty card. The pairing must match. A target of the wrong type for
 * its case fails with a ClassCastException when the click happens, not at construction. Any case
 * number outside 0 to 12 falls to the default branch, which types the digit 9 on a quantity
 * dialpad.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import ru.cynetro.tons.data.model.LoyaltyCard;
import ru.cynetro.tons.domain.model.StoreFrontCategory;
import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.cartreview.CartReviewActivity;
import ru.cynetro.tons.ui.checkout.CheckoutActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity;
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity;
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel;
import ru.cynetro.tons.ui.notifications.NotificationsActivity;
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity;
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity;
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity;
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;

public final class ActionClickListener implements View.OnClickListener {
  // Selects which of the click actions below runs on the target
  public final int caseId;

  /**
   * Held without a type; its runtime class must fit the case chosen by caseId, since onClick casts
   * it unchecked.
   */
  public final Object target;

  public ActionClickListener(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int i = this.caseId;
    // Starts true and is cleared only in case 5, when the loyalty card screen's mode is not 0;
    // every other case ignores it.
    boolean isCreateMode = true;
    switch (i){
      case 12:
        final StoreFrontFragment storeFrontFragment = (StoreFrontFragment)target;

        // The empty store front's action: choose another delivery address.
        storeFrontFragment.openDeliveryAddress();
        break;
      case 11:
        // Shows the photo helper's camera-or-gallery menu.
        final SpecialRequestActivity specialRequestActivity = (SpecialRequestActivity)target;

        specialRequestActivity.getAttachPhotoBottomSheetDelegate().getMenu().show();
        break;
      case 10:
        final ShopSubDepartmentActivity shopSubDepartmentActivity = (ShopSubDepartmentActivity)target;

        // Opens the cart on top of the sub-department screen; the intent carries no extras.
        Intent intent = new Intent(shopSubDepartmentActivity, CartActivity.class);
        shopSubDepartmentActivity.startActivity(intent);
        break;
      case 9:
        final ShopDepartmentNewActivity shopDepartmentNewActivity = (ShopDepartmentNewActivity)target;

        // Sorting is offered only when there is more than one item
        if (shopDepartmentNewActivity.productListAdapter().getItemCount() > 1) {
          SortingDialogFragment sortingDialog = SortingDialogFragment.Companion.newInstance();
          // With a null tag the added fragment cannot be found by tag and the back stack entry is
          // unnamed.
          String tag = null;
          // The sorting screen is a plain fragment: it is laid over the content and Back removes it.
          shopDepartmentNewActivity.getSupportFragmentManager().beginTransaction()
              .add(android.R.id.content, sortingDialog, tag).addToBackStack(tag).commit();
        }
        break;
      case 8:
        final StoreFrontCategoryViewHolder storeFrontCategoryViewHolder = (StoreFrontCategoryViewHolder)target;

        // If either the bound category or the click callback is null, the click does nothing.
        StoreFrontCategory storeFrontCategory = storeFrontCategoryViewHolder.category;
        if (storeFrontCategory != null) {
          Transformer onCategoryClick = storeFrontCategoryViewHolder.getOnCategoryClick();
          if (onCategoryClick != null) {
            onCategoryClick.invoke(storeFrontCategory);
          }
        }
        break;
      case 7:
        final SettingsFragment settingsFragment = (SettingsFragment)target;

        // getActivity returns null while the fragment is detached; the language screen opens only
        // when an activity exists, so a late click is ignored.
        Activity activity = settingsFragment.getActivity();
        if (activity != null) {
          Intent languageIntent = new Intent(activity, SelectLanguageActivity.class);
          settingsFragment.startActivity(languageIntent);
        }
        break;
      case 6:
        final NotificationsActivity notificationsActivity = (NotificationsActivity)target;

        notificationsActivity.getViewModel().clearNotifications();
        break;
      case 5:
        final LoyaltyCardEditActivity loyaltyCardEditActivity = (LoyaltyCardEditActivity)target;

        LoyaltyCardEditViewModel viewModel = loyaltyCardEditActivity.getViewModel();
        LoyaltyCard loyaltyCard = loyaltyCardEditActivity.getLoyaltyCard();
        // Mode 0 saves as a new card; any other mode value saves as an edit of an existing card.
        if (loyaltyCardEditActivity.getMode() != 0) {
          isCreateMode = false;
        }

        // Fails with a NullPointerException here if the activity has no view model.
        Objects.requireNonNull(viewModel);
        // Without a card nothing is saved. With one, the save coroutine runs on the view model,
        // with separate handlers for the success result, for errors and for the loading state.
        if (loyaltyCard != null) {
          // 16 marks the omitted argument as defaulted
          ViewModelLauncher.launch(viewModel, new SaveLoyaltyCardCoroutine(isCreateMode, viewModel, loyaltyCard,
              null),
                  new LoyaltyCardSaveHandler(
                  viewModel), new LoyaltyCardEditErrorHandler2(
                  viewModel), new LoyaltyCardEditLoadingHandler(
                    viewModel),
            null,
            16,
            null);
        }
        break;
      case 4:
        final HomeLocationActivity homeLocationActivity = (HomeLocationActivity)target;

        homeLocationActivity.onConfirmClick();
        break;
      case 3:
        final ConsumerAddressesActivity consumerAddressesActivity = (ConsumerAddressesActivity)target;

        // Delegates to the activity's back handling, so this button behaves like the system Back
        // key.
        consumerAddressesActivity.onBackPressed();
        break;
      case 2:
        final AddressMapActivity addressMapActivity = (AddressMapActivity)target;

        addressMapActivity.finish();
        break;
      case 1:
        // Objects.toString turns null input text into an empty string, so placeOrder always
        // receives non-null instructions.
        final CheckoutActivity checkoutActivity = (CheckoutActivity)target;

        // Places the order with the typed instructions, as the place-order button does.
        checkoutActivity.getViewModel().placeOrder(Objects.toString(checkoutActivity.getBinding().instructions.getViewBinding().textInputEditText.getText(), ""));
        break;
      case 0:
        final CartReviewActivity cartReviewActivity = (CartReviewActivity)target;

        cartReviewActivity.finish();
        break;
      default:
        // Reached for every caseId not matched above, including negative values; the target must
        // then be a QuantityDialpad.
        final QuantityDialpad quantityDialpad = (QuantityDialpad)target;

        quantityDialpad.appendDigit('9');
        break;
    }
  }
}
