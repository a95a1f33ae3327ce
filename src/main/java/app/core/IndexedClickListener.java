/*
 * Routes a click to one of fourteen actions chosen by which, casting target to the type that
 * action needs. Cases dismiss dialogs, finish or reload screens, call view models to retrieve the
 * cart, place an order, submit a rating or update a note, or build and show dialogs and bottom
 * sheets. Both fields are set once in the constructor, so a given listener always runs the same
 * action.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tons.consumer.R;

import java.util.ArrayList;

import ru.cynetro.tons.data.model.IssueItem;
import ru.cynetro.tons.data.model.LineItem;
import ru.cynetro.tons.data.model.Product;
import ru.cynetro.tons.data.request.UpdateNoteRequest;
import ru.cynetro.tons.ui.cartreview.CartReviewActivity;
import ru.cynetro.tons.ui.checkout.CheckoutActivity;
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity;
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity;
import ru.cynetro.tons.ui.productdetail.ProductViewModel;
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity;
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity;
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity;
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity;

/** Shared click listener; {@code which} selects the handler run for {@code target}. */
public final class IndexedClickListener implements View.OnClickListener {
 /**
  * Values 0 to 12 pick a case; any other value falls to the default case, which clears a
  * CartRepository2.
  */
 public final int which;
 public final Object target;

 /**
  * target must be the type the chosen case casts to, otherwise the cast throws ClassCastException
  * on the first click, not here.
  */
 public IndexedClickListener(Object obj, int i) {
  this.which = i;
  this.target = obj;
 }

 @Override // android.view.View.OnClickListener
 public final void onClick(View view) {
  switch (this.which) {
   case 0: {
    Dialog dialog = (Dialog) this.target;
    dialog.dismiss();
    return;
   }
   case 1: {
    CartReviewActivity activity = (CartReviewActivity) this.target;
    activity.getViewModel().onRetrieveCart(false);
    return;
   }
   case 2: {
    CheckoutActivity activity = (CheckoutActivity) this.target;
    activity.getViewModel().placeOrder(activity.getOrderData());
    return;
   }
   case 3: {
    ConsumerAddressesActivity activity = (ConsumerAddressesActivity) this.target;
    activity.openAddressMap();
    return;
   }
   case 4: {
    SortingDialogFragment fragment = (SortingDialogFragment) this.target;
    fragment.getBinding().rbRelevance.setChecked(true);
    return;
   }
   case 5: {
    ProblemWIthItemActivity activity = (ProblemWIthItemActivity) this.target;
    // With problem items present, the bottom sheet is built once from a copy of the items and
    // reused on later clicks; with none, the rating is submitted directly.
    if (activity.getProblemItems().size() > 0) {
     if (activity.getProblemDialog() == null) {
      ProblemItemSelectListener listener = new ProblemItemSelectListener(activity);
      ArrayList<IssueItem> list = new ArrayList<>(activity.getProblemItems());
      activity.setProblemDialog(new CompensationBottomSheet(activity, listener, list));
     }
     Dialog dialog = activity.getProblemDialog();
     if (dialog != null) {
      dialog.show();
     }
    } else {
     activity.getViewModel()
       .submitRating(null, activity.getProblemItem(), activity.getProblemComment(), activity.getProblemPhotos(),
         activity.getIntent().getIntExtra("ru.cynetro.tons.extras.EXTRA_GRADE", 1),
         activity.getIntent().getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", 0));
    }
    return;
   }
   case 6: {
    BaseFragment fragment = (OrderHistoryFragment) this.target;
    fragment.close();
    return;
   }
   case 7: {
    AddNoteDialogFragment fragment = (AddNoteDialogFragment) this.target;
    String note = fragment.getNoteText();
    LineItem item = fragment.lineItem;
    // An unchanged note, compared against the line item's notes or null when there is no line
    // item, just closes the dialog without a request.
    if (StringUtils.areEqual(note, item != null ? item.getCustomerNotes() : null)) {
     fragment.close();
    } else {
     LineItem item1 = fragment.lineItem;
     String quantity;
     if (item1 != null) {
      quantity = item1.getQuantity();
     } else {
      quantity = null;
     }
     LineItem item2 = fragment.lineItem;
     Product product;
     if (item2 != null) {
      product = item2.getProduct();
     } else {
      product = null;
     }
     ProductViewModel model = fragment.getViewModel();
     // The quantity string is parsed, e.g. "2.5" gives 2.5; a missing line item or quantity gives
     // 1.0, and a non-numeric string makes parseDouble throw.
     Double d = quantity != null ? Double.parseDouble(quantity) : 1.0;
     Integer id;
     int intValue;
     // A missing product or product id is sent as 0.
     if (product != null && (id = product.getId()) != null) {
      intValue = id;
     } else {
      intValue = 0;
     }
     Integer cartId = model.userStorage.getCartId();
     // The cart id comes from the view model's user storage at click time.
     UpdateNoteRequest request = new UpdateNoteRequest(d, intValue, note, cartId, null);
     model.updateNote(request);
     fragment.close();
    }
    return;
   }
   case 8: {
    Activity activity = (ZxingScanBarcodeActivity) this.target;
    activity.finish();
    return;
   }
   case 9: {
    ProfileFragment fragment = (ProfileFragment) this.target;
    Activity activity = fragment.getActivity();
    // Nothing happens when the fragment is not attached to an activity.
    if (activity != null) {
     LinearLayout layout = fragment.getBinding().root;
     // The same lazily created binding supplies both the message view and the dialog's root view.
     LazyValue bindingLazy = ViewBindings.lazyInflate(layout, DialogSignOutInflater.INSTANCE);
     ((DialogSignOutConfirmationBinding) bindingLazy.getValue()).message
       .setText(activity.getString(R.string.sign_out_dialog_message));
     // The message is still set when the activity is finishing, but the dialog is only built and
     // shown otherwise.
     if (!activity.isFinishing()) {
      DialogBuilder builder = new DialogBuilder(activity, 0);
      builder.setTitle(R.string.home_menu_sign_out);
      FrameLayout layout1 = ((DialogSignOutConfirmationBinding) bindingLazy.getValue()).root;
      builder.setView(layout1);
      // Confirming runs SignOutClickListener for this fragment; cancel has no listener and only
      // closes the dialog.
      builder.setPositiveButton(R.string.home_menu_sign_out, new SignOutClickListener(fragment));
      builder.setNegativeButton(R.string.cancel, null);
      builder.create().show();
     }
    }
    return;
   }
   case 10: {
    Activity activity = (ShopDepartmentNewActivity) this.target;
    activity.finish();
    return;
   }
   case 11: {
    ShopSubDepartmentActivity activity = (ShopSubDepartmentActivity) this.target;
    activity.reload();
    return;
   }
   case 12: {
    SpecialRequestActivity activity = (SpecialRequestActivity) this.target;
    ((ReplacementBottomSheet) activity.attachPhotoBottomSheetDelegate.getDialog().getValue()).show();
    return;
   }
   default: {
    CartRepository2 holder = (CartRepository2) this.target;
    holder.clear();
    return;
   }
  }
 }
}
