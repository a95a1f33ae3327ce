/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer kind, and onClick switches on that kind, casts the target to the matching
 * screen or view type and runs that screen's action. Kinds 0 to 16 each have their own branch, and
 * any other value falls to the carousel-scroll action. Branches reload data, show a sheet or
 * dialog, start another activity, hand work to a view model, or finish the screen.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.tons.consumer.R;

import java.util.Objects;

import app.core.*;
import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.data.model.Phone;
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag;
import ru.cynetro.tons.ui.addnote.AddNoteActivity;
import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.categories.CategoriesActivity;
import ru.cynetro.tons.ui.categories.CategoriesViewModel;
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity;
import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel;
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity;
import ru.cynetro.tons.ui.forgotpassword.RequestPasswordOkActivity;
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity;
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity;
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity;
import ru.cynetro.tons.ui.payment.PaymentActivity;
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity;
import ru.cynetro.tons.ui.productdetail.views.ProductDetailAddToCartViewGroup;
import ru.cynetro.tons.ui.search.SearchActivity;
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;

public final class ClickHandler implements View.OnClickListener {
  /**
   * Target the action runs against. Its runtime type must match the type the kind's branch casts
   * to, or onClick throws ClassCastException. A null target fails the not-null check in every
   * branch except 12.
   */
  public final Object thisRef;
  /**
   * Selects the branch in onClick and is fixed at construction, so one instance always performs
   * the same action.
   */
  public final int kind;

  public ClickHandler(Object target, int kind) {
    this.kind = kind;
    this.thisRef = target;
  }

  // Shared listener; kind selects which screen's click action runs on thisRef.
  @Override
  public final void onClick(View view) {
    int i;
    switch (this.kind) {
      case 0:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        ((ReplacementBottomSheet) ((AddNoteActivity) this.thisRef).bottomSheet.getValue())
            .show();
        break;
      case 1:
        i = CartActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        CartActivity cartActivity = (CartActivity) this.thisRef;
        cartActivity.updateCount(1);
        BaseCartOperationsViewModel.refreshCart$default(cartActivity.getCartViewModel(), false, 1,
            null);
        break;
      case 2:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        CategoriesActivity categoriesActivity = (CategoriesActivity) this.thisRef;
        CategoriesViewModel viewModel = categoriesActivity.getViewModel();
        StoreFrontFilterTag storeFrontFilterTag = categoriesActivity.filterTag;
        String tagId;
        // A missing filter tag, or a tag without an id, loads with -1. Otherwise the id string is
        // parsed, so a non-numeric id throws NumberFormatException. Example: a tag id of "42"
        // loads categories for 42.
        viewModel.loadCategories(storeFrontFilterTag != null && (tagId = storeFrontFilterTag.getId()) != null ? Integer.parseInt(tagId) : -1);
        BaseCartOperationsViewModel.refreshCart$default(((CategoriesActivity) this.thisRef).getViewModel(), false, 1, null);
        break;
      case 3:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        ContactByPhoneActivity contactByPhoneActivity = (ContactByPhoneActivity) this.thisRef;
        Phone phone = contactByPhoneActivity.getDefaultPhone();
        // With no default phone, nothing is sent.
        if (phone != null) {
          ContactByPhoneViewModel viewModel2 = contactByPhoneActivity.getPresenter();
          int checkedRadioButtonId = contactByPhoneActivity.getBinding().radioGroup.getCheckedRadioButtonId();
          Phone.ContactPreference contactPreference;
          // Maps the checked radio button to a preference. No selection (id -1) or any other
          // button yields NO_CONTACT.
          if (checkedRadioButtonId == R.id.rbCallMe) {
            contactPreference = Phone.ContactPreference.CALL;
          } else if (checkedRadioButtonId == R.id.rbTextMe) {
            contactPreference = Phone.ContactPreference.TEXT;
          } else {
            contactPreference = Phone.ContactPreference.NO_CONTACT;
          }
          Objects.requireNonNull(viewModel2);
          Intrinsics.checkNotNullParameter(contactPreference, "newContactPreference");
          Number id = phone.getId();
          // A phone without an id is skipped without any message. Otherwise the change runs
          // through the view model's launcher, with a success handler and an error handler bound
          // to the same view model.
          if (id != null) {
            ViewModelLauncher.launch(viewModel2, new ChangePhonePreferenceCoroutine(viewModel2, id.intValue(), phone, contactPreference, null), new PreferenceSuccessRef(viewModel2), new PostErrorFunction2(viewModel2), null, null, 24, null);
            break;
          }
        }
        break;
      case 4:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        ((AddressCheckoutActivity) this.thisRef).onContinueClick();
        break;
      case 5:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        // Builds a launcher intent for the default email app. The new-task flag lets it start as
        // its own task, and the chooser lets the user pick when several apps match.
        Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_EMAIL").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intrinsics.checkNotNullExpressionValue(makeMainSelectorActivity, "makeMainSelectorActivity…t.FLAG_ACTIVITY_NEW_TASK)");
        ((RequestPasswordOkActivity) this.thisRef).startActivity(Intent.createChooser(makeMainSelectorActivity, ""));
        break;
      case 6:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        ItemsInOrderActivity itemsInOrderActivity = (ItemsInOrderActivity) this.thisRef;
        // The adapter reads the status field after setStatus, so this order is what hands it the
        // new value 1.
        itemsInOrderActivity.setStatus(1);
        itemsInOrderActivity.getAdapter().updateStatus(itemsInOrderActivity.status);
        break;
      case 7:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        ((LoyaltyCardListFragment) this.thisRef).refreshCards();
        break;
      case 8:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        ((OrderReceiptActivity) this.thisRef).finish();
        break;
      case 9:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        ((RatingCompleteActivity) this.thisRef).finish();
        break;
      case 10:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        PaymentActivity paymentActivity = (PaymentActivity) this.thisRef;
        String str = paymentActivity.paymentUrl;
        // Reloads the stored payment page only when a URL is known. A null URL leaves the WebView
        // unchanged.
        if (str != null) {
          paymentActivity.getBinding().webView.loadUrl(str);
          break;
        }
        break;
      case 11:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        final AddNoteDialogFragment.Companion companion = AddNoteDialogFragment.Companion;
        final ProductDetailsActivity productDetailsActivity = (ProductDetailsActivity) this.thisRef;
        final int i3 = productDetailsActivity.getStoreId();
        final int i4 = productDetailsActivity.productId;
        Objects.requireNonNull(companion);
        AddNoteDialogFragment addNoteDialogFragment = new AddNoteDialogFragment();
        Bundle bundle = new Bundle();
        // Store and product ids travel to the dialog as fragment arguments under these keys, not
        // through its constructor.
        bundle.putInt("KEY_ORDER_STORE_ID", i3);
        bundle.putInt("KEY_PRODUCT_ID", i4);
        addNoteDialogFragment.setArguments(bundle);
        // Shown through the product screen's support fragment manager, tagged with the dialog's
        // own tag.
        addNoteDialogFragment.show(((ProductDetailsActivity) this.thisRef).getSupportFragmentManager(), addNoteDialogFragment.getTag());
        break;
      case 12:
        // Delegates to the view group together with the clicked view. Unlike the other branches,
        // no null check on the target runs first.
        ProductDetailAddToCartViewGroup.handleClick((ProductDetailAddToCartViewGroup) this.thisRef, view);
        break;
      case 13:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        ((SearchActivity) this.thisRef).finish();
        break;
      case 14:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        SelectStoreBrandActivity selectStoreBrandActivity = (SelectStoreBrandActivity) this.thisRef;
        Intent intent = new Intent();
        // Returns RESULT_OK (-1) with a null store-brand extra, so the caller receives a result
        // that names no brand.
        intent.putExtra("ru.cynetro.tons.extras.EXTRA_STORE_BRAND", (Parcelable) null);
        selectStoreBrandActivity.setResult(-1, intent);
        selectStoreBrandActivity.finish();
        break;
      case 15:
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        DepartmentsFragment departmentsFragment = (DepartmentsFragment) this.thisRef;
        departmentsFragment.getViewModel().loadDepartments();
        BaseCartOperationsViewModel.refreshCart$default(departmentsFragment.getViewModel(), false, 1, null);
        break;
      case 16:
        QuantityDialpad quantityDialpad = (QuantityDialpad) this.thisRef;
        Intrinsics.checkNotNullParameter(quantityDialpad, "this$0");
        // Each instance feeds one fixed digit, and this kind always presses '3'.
        quantityDialpad.onDigitPressed('3');
        break;
      default:
        // Any kind outside 0 to 16 lands here and treats the target as a carousel scroll owner.
        Intrinsics.checkNotNullParameter(this.thisRef, "this$0");
        CarouselScrollOwner scrollOwner = (CarouselScrollOwner) this.thisRef;
        int firstIndex = scrollOwner.adapter.getFirstIndex();
        int lastIndex = scrollOwner.adapter.getLastIndex();
        // When the first and last indexes coincide, the target steps back one. Example: first 3
        // and last 3 give index 2, which is notified. First 0 and last 0 give -1, which is still
        // stored in indexedAction but not notified.
        if (lastIndex == firstIndex) {
          lastIndex--;
        }
        scrollOwner.indexedAction.index = lastIndex;
        if (lastIndex >= 0 || ((ListUtils.getItemAt(scrollOwner.itemHolder.items) instanceof StoreFrontItem.Avatar) && lastIndex >= 1)) {
          scrollOwner.adapter.notifyItem(scrollOwner.indexedAction);
          break;
        }
        break;
    }
  }
}
