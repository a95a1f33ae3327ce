/*
 * One click listener shared by many screens: the constructor records a target object and an
 * integer kind. onClick switches on kind, casts target to the type that case expects and runs that
 * screen's action. The caller must pair each kind with a target of the matching type, or the cast
 * throws ClassCastException, and a null target fails the Kotlin null check that follows each cast.
 * Kinds 0 to 18 have their own cases, and every other value, including negatives, falls to the
 * carousel case.
 */
package o;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.CarouselView;
import app.core.DepartmentsFragment;
import app.core.LoyaltyCardListFragment;
import app.core.OpenSearchAction;
import app.core.StoreFrontFragment;

import ru.cynetro.tons.data.model.LineItem;
import ru.cynetro.tons.data.model.Product;
import ru.cynetro.tons.data.request.UpdateNoteRequest;
import ru.cynetro.tons.ui.addnote.AddNoteActivity;
import ru.cynetro.tons.ui.addnote.AddNoteViewModel;
import ru.cynetro.tons.ui.base.products.AddProductToCartView;
import ru.cynetro.tons.ui.cart.CartActivity;
import ru.cynetro.tons.ui.categories.CategoriesActivity;
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity;
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity;
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.forgotpassword.RequestPasswordOkActivity;
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity;
import ru.cynetro.tons.ui.productdetail.views.ProductDetailAddToCartViewGroup;
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity;
import ru.cynetro.tons.ui.search.SearchActivity;
import ru.cynetro.tons.ui.shopdepartment.ShopDepartmentActivity;
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity;
import ru.cynetro.tons.ui.views.QuantityDialpad;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick; it is fixed at construction.
     */
    public final int kind;
    /**
     * Object acted on; its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        View view2 = view;
        int i = this.kind;
        switch (i) {
            // Kind 0 passes the click to the toolbar fragment's back handler.
            case 0:
                ToolbarFragment toolbarFragment = (ToolbarFragment) this.target;
                Intrinsics.checkNotNullParameter(toolbarFragment, "this$0");
                toolbarFragment.onBackClicked();
                return;
            case 1:
                AddNoteActivity addNoteActivity = (AddNoteActivity) this.target;
                Intrinsics.checkNotNullParameter(addNoteActivity, "this$0");
                String noteText = addNoteActivity.getNoteText();
                LineItem lineItem = addNoteActivity.lineItem;
                // If the edited text equals the line item's current notes, with two nulls counting
                // as equal, nothing is saved and the screen just closes.
                if (Intrinsics.areEqual((Object) noteText, (Object) lineItem != null ? lineItem.getCustomerNotes() : null)) {
                    addNoteActivity.finish();
                    return;
                }
                AddNoteViewModel viewModel = addNoteActivity.getViewModel();
                String noteText2 = addNoteActivity.getNoteText();
                LineItem lineItem2 = addNoteActivity.lineItem;
                Product product = lineItem2 != null ? lineItem2.getProduct() : null;
                LineItem lineItem3 = addNoteActivity.lineItem;
                String quantity = lineItem3 != null ? lineItem3.getQuantity() : null;
                Objects.requireNonNull(viewModel);
                // Quantity is parsed from its string form and defaults to 1.0 when absent; a
                // non-numeric string throws NumberFormatException.
                double parseDouble = quantity != null ? Double.parseDouble(quantity) : 1.0d;
                Integer id;
                // Product id falls back to 0 when the line item, its product or the product's id
                // is missing.
                int intValue = product != null && (id = product.getId()) != null ? id : 0;
                // The request also takes the product id from the view model's own line item, so
                // that line item must be non-null here or this throws.
                UpdateNoteRequest updateNoteRequest = new UpdateNoteRequest(parseDouble, intValue, noteText2, viewModel.lineItem.getProductId(), null);
                // saveNote receives the call plus loading, error, success and complete callbacks;
                // the success and complete callbacks share the same request.
                viewModel.saveNote(new UpdateNoteCall(viewModel, updateNoteRequest, null), new OnLoadingCallback(viewModel), new OnErrorCallback(viewModel), new OnSuccessCallback(viewModel, updateNoteRequest), new OnCompleteCallback(viewModel, updateNoteRequest));
                return;
            case 2:
                // Kind 2 hands the clicked view to AddProductToCartView's own click handling.
                AddProductToCartView.handleClick((AddProductToCartView) this.target, view2);
                return;
            case 3:
                CartActivity cartActivity = (CartActivity) this.target;
                int i4 = CartActivity.CART_MODE;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                cartActivity.onBackPressed();
                return;
            case 4:
                CategoriesActivity categoriesActivity = (CategoriesActivity) this.target;
                Intrinsics.checkNotNullParameter(categoriesActivity, "this$0");
                // Opens the cart screen from the categories screen.
                categoriesActivity.startActivity(new Intent(categoriesActivity, CartActivity.class));
                return;
            case 5:
                ContactByPhoneActivity contactByPhoneActivity = (ContactByPhoneActivity) this.target;
                Intrinsics.checkNotNullParameter(contactByPhoneActivity, "this$0");
                // Passes a null phone number, cast to Parcelable so the Parcelable overload of
                // putExtra is chosen.
                Intent putExtra = new Intent(contactByPhoneActivity, ChangePhoneNumberActivity.class).putExtra("ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER", (Parcelable) null);
                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, ChangePh\u2026XTRA_PHONE_NUMBER, phone)");
                // Starts the change-number screen with 1000 as the first argument of
                // startForResult.
                contactByPhoneActivity.startForResult(1000, putExtra);
                return;
            case 6:
                AddressCheckoutActivity addressCheckoutActivity = (AddressCheckoutActivity) this.target;
                Intrinsics.checkNotNullParameter(addressCheckoutActivity, "this$0");
                Collection currentList = addressCheckoutActivity.getAdapter().getCurrentList();
                // A null or empty address list leaves nothing to choose, so the screen closes.
                if (currentList == null || currentList.isEmpty()) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    addressCheckoutActivity.finish();
                    return;
                }
                // The list is read again for the search rather than reusing the first read.
                Iterable currentList2 = addressCheckoutActivity.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList2, "getAdapter().currentList");
                Iterator it = currentList2.iterator();
                AddressItem addressItem;
                // The first selected address; there must be one.
                do {
                    if (!it.hasNext()) {
                        // A non-empty list with no selected item ends here with
                        // NoSuchElementException.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    addressItem = (AddressItem) it.next();
                } while (!addressItem.isSelected);
                // Only the first selected item's address goes to the presenter.
                addressCheckoutActivity.getPresenter().selectAddress(addressItem.address);
                return;
            case 7:
                DescriptionBinding descriptionBinding = (DescriptionBinding) this.target;
                Intrinsics.checkNotNullParameter(descriptionBinding, "$this_binding");
                // Toggles between one collapsed line and up to 10 lines, turning the arrow to 180
                // degrees when expanded and to 360 degrees, the same look as 0, when collapsed.
                // Any max-lines value other than 1 counts as expanded.
                if (descriptionBinding.description.getMaxLines() == 1) {
                    descriptionBinding.description.setMaxLines(10);
                    descriptionBinding.arrow.setRotation(180.0f);
                    return;
                }
                descriptionBinding.description.setMaxLines(1);
                descriptionBinding.arrow.setRotation(360.0f);
                return;
            // Kinds 8, 10 and 12 close or go back from their screens; kinds 9, 14 and 16 reload
            // their data.
            case 8:
                RequestPasswordOkActivity requestPasswordOkActivity = (RequestPasswordOkActivity) this.target;
                Intrinsics.checkNotNullParameter(requestPasswordOkActivity, "this$0");
                requestPasswordOkActivity.finish();
                return;
            case 9:
                LoyaltyCardListFragment loyaltyCardListFragment = (LoyaltyCardListFragment) this.target;
                Intrinsics.checkNotNullParameter(loyaltyCardListFragment, "this$0");
                loyaltyCardListFragment.refresh();
                return;
            case 10:
                ProductDetailsActivity productDetailsActivity = (ProductDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(productDetailsActivity, "this$0");
                productDetailsActivity.onBackPressed();
                return;
            case 11:
                // Kind 11 works like kind 2, handing the view to the product-detail add-to-cart
                // group.
                ProductDetailAddToCartViewGroup.handleClick((ProductDetailAddToCartViewGroup) this.target, view2);
                return;
            case 12:
                ReplacementCountActivity replacementCountActivity = (ReplacementCountActivity) this.target;
                Intrinsics.checkNotNullParameter(replacementCountActivity, "this$0");
                replacementCountActivity.finish();
                return;
            case 13:
                SearchActivity searchActivity = (SearchActivity) this.target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.showResults();
                return;
            case 14:
                DepartmentsFragment departmentsFragment = (DepartmentsFragment) this.target;
                Intrinsics.checkNotNullParameter(departmentsFragment, "this$0");
                departmentsFragment.reload();
                return;
            case 15:
                // Kind 15 wraps a Kotlin function of the clicked view; its return value is
                // ignored.
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view2);
                return;
            case 16:
                ShopInfoActivity shopInfoActivity = (ShopInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(shopInfoActivity, "this$0");
                shopInfoActivity.getAdapter().refresh();
                return;
            case 17:
                StoreFrontFragment storeFrontFragment = (StoreFrontFragment) this.target;
                Intrinsics.checkNotNullParameter(storeFrontFragment, "this$0");
                // Navigates to search through an action built from the fragment itself.
                storeFrontFragment.navigate(new OpenSearchAction(storeFrontFragment));
                return;
            case 18:
                QuantityDialpad quantityDialpad = (QuantityDialpad) this.target;
                Intrinsics.checkNotNullParameter(quantityDialpad, "this$0");
                // This kind presses the '2' key on the dialpad.
                quantityDialpad.pressKey('2');
                return;
            default:
                // Any kind not listed above is treated as the carousel's advance button.
                CarouselView carouselView = (CarouselView) this.target;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                int i14 = carouselView.scroller.getCurrent();
                int next4 = carouselView.scroller.getNext();
                // When the scroller reports no distinct next position, step one past the current
                // one; e.g. current 3 and next 3 give 4.
                if (next4 == i14) {
                    next4 = i14 + 1;
                }
                carouselView.smoothScroller.position = next4;
                // The position is stored even when out of range, but scrolling starts only below
                // the item count; e.g. with 5 items and current 4, next becomes 5 and the click
                // does nothing.
                if (next4 < carouselView.adapter.getItemCount()) {
                    carouselView.scroller.smoothScrollTo(carouselView.smoothScroller);
                    return;
                }
                return;
        }
    }
}
