/*
 * One View.OnClickListener class serves many kinds of click: classId picks a branch, and receiver
 * and argument are cast to the types that branch expects. Values 0 to 8 each have a case, and
 * every other value falls to the guest sign-in branch. Each branch forwards the click to a
 * callback, a view model or an activity start on the objects it was given. The pair passed to the
 * constructor must therefore match classId, or the cast throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.tons.consumer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.cynetro.tons.data.model.DeliveryAddress;
import ru.cynetro.tons.data.model.Product;
import ru.cynetro.tons.data.model.SubcategoryWithProducts;
import ru.cynetro.tons.data.model.jsonapi.CategoryV3;
import ru.cynetro.tons.ui.base.bottomsheetmenu.BottomSheetMenuItem;
import ru.cynetro.tons.ui.base.products.ProductNewView;
import ru.cynetro.tons.ui.checkout.CheckoutViewModel;
import ru.cynetro.tons.ui.notifications.NotificationsActivity;
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity;
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity;
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel;
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity;
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestViewModel;

/**
 * Shared click listener; {@code classId} selects which screen's click handling runs.
 */
public final class ClickHandler4 implements View.OnClickListener {
  /**
   * Fixed at construction; chooses the case that onClick runs.
   */
  public final int classId;
  /**
   * The types of receiver and argument depend on classId; for 0 they are a
   * MenuItemAdapter.ViewHolder and a BottomSheetMenuItem.
   */
  public final Object receiver;
  public final Object argument;

  public ClickHandler4(Object receiver, Object argument, int classId) {
      this.classId = classId;
      this.receiver = receiver;
      this.argument = argument;
  }

  @Override
  public final void onClick(View v) {
      switch (this.classId) {
      case 0: {
        MenuItemAdapter.ViewHolder holder = (MenuItemAdapter.ViewHolder)this.receiver;
        BottomSheetMenuItem item = (BottomSheetMenuItem)this.argument;
        // Only the item id reaches the holder's listener.
        holder.getListener().onItemSelected(item.getItemId());
        break;
      }
      case 1: {
        ProductNewView productView = (ProductNewView)this.receiver;
        Product product = (Product)this.argument;
        // With no click listener set, the click does nothing.
        Function1<Product, Unit> callback = productView.getClickListener();
        if (callback != null) {
          callback.invoke(product);
        }
        break;
      }
      case 2: {
        AmountChangerPopup popup = (AmountChangerPopup)this.receiver;
        TextView amountView = (TextView)this.argument;
        // The decrease function maps the current amount to the next one, and its result is stored
        // before the minimum check. If it yields 0.5 and the minimum is 1.0, the amount is set
        // back to 1.0 and the minus icon is disabled.
        popup.setAmount(popup.getDecrease().invoke(popup.getAmount()).doubleValue());
        double amount = popup.getAmount();
        double minAmount = popup.getMin();
        if (amount <= minAmount) {
          // clamp to the minimum and show the minus button as disabled
          popup.setAmount(minAmount);
          ImageButton minusButton = popup.getDecButton();
          Context context = popup.getParent().getContext();
          minusButton.setImageDrawable(UiUtils.getDrawable(context, R.drawable.ic_subtract_disabled));
        } else {
          // Above the minimum, both icons are shown again, which restores the minus icon after an
          // earlier clamp.
          popup.showSubtractIcon();
          popup.showAddIcon();
        }
        // The label is refreshed from the final amount, which may have been clamped.
        amountView.setText(popup.getAmountFormatter().invoke(Double.valueOf(popup.getAmount())));
        break;
      }
      case 3: {
        PromoCodeDialogFragment fragment = (PromoCodeDialogFragment)this.receiver;
        FormBinding binding = (FormBinding)this.argument;
        CheckoutViewModel viewModel = fragment.getViewModel();
        String promoCode = String.valueOf(binding.input.getText());
        // The code is stored on the view model before the check runs.
        viewModel.setPromoCode(promoCode);
        viewModel.addPromoCode(promoCode);
        break;
      }
      case 4: {
        DeliveryAddress address = (DeliveryAddress)this.receiver;
        CheckoutAddressAdapter.SupportedViewHolder holder = (CheckoutAddressAdapter.SupportedViewHolder)this.argument;
        // An address without an id is ignored.
        Integer addressId = address.getId();
        if (addressId != null) {
          holder.getCurrentItemId().invoke(addressId);
        }
        break;
      }
      case 5: {
        ActivityRatingStartBinding layout = (ActivityRatingStartBinding)this.receiver;
        RatingStartActivity activity = (RatingStartActivity)this.argument;
        // low ratings go on to the problem report, others are sent right away
        if (layout.ratingBarRating.getRating() < 4.0F) {
          // A missing order-id extra reads as -1 in this branch.
          int orderId = activity.getIntent().getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1);
          // The cast truncates, so a rating of 3.5 is sent as grade 3.
          int grade = (int)activity.getBinding().ratingBarRating.getRating();
          Intent intent = new Intent(activity, ProblemWIthItemActivity.class)
              .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
              .putExtra("ru.cynetro.tons.extras.EXTRA_GRADE", grade)
              .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 0);
          activity.startForResult(151, intent);
        } else {
          RatingStartViewModel viewModel = activity.getViewModel();
          // Ratings of 4 and up are sent as the raw float, and here the order id defaults to 0.
          int orderId = activity.getIntent().getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", 0);
          float rating = layout.ratingBarRating.getRating();
          viewModel.rateOrder(orderId, rating);
        }
        break;
      }
      case 6: {
        CategoryAdapter adapter = (CategoryAdapter)this.receiver;
        CategoryV3 category = (CategoryV3)this.argument;
        adapter.getOnCategoryClick().invoke(category);
        break;
      }
      case 7: {
        Fragment fragment = (ProfileFragment)this.receiver;
        Context context = (Context)this.argument;
        fragment.startActivity(NotificationsActivity.newIntent(context));
        break;
      }
      case 8: {
        SubDepartmentAdapter adapter = (SubDepartmentAdapter)this.receiver;
        SubcategoryWithProducts subcategory = (SubcategoryWithProducts)this.argument;
        Function1<SubcategoryWithProducts, Unit> callback = adapter.getOnSubcategorySelected();
        // With no subcategory callback set, the click does nothing.
        if (callback != null) {
          callback.invoke(subcategory);
        }
        break;
      }
      // Reached for every classId outside 0 to 8.
      default: {
        SignInGuestActivity activity = (SignInGuestActivity)this.receiver;
        SignInGuestBinding binding = (SignInGuestBinding)this.argument;
        // The keyboard is hidden first, whether or not validation passes.
        UiUtils.hideKeyboard(activity, v);
        TextInputLayout[] layouts = new TextInputLayout[2];
        layouts[0] = binding.tilEmailSignInGuest;
        layouts[1] = binding.tilPasswordSignInGuest;
        // Email and password are checked in one call, and their texts are read only when it
        // passes.
        if (TextInputValidation.validate(layouts)) {
          SignInGuestViewModel viewModel = activity.getViewModel();
          String email = TextInputValidation.getText(binding.tilEmailSignInGuest);
          String password = TextInputValidation.getText(binding.tilPasswordSignInGuest);
          // The action, the profile handler and the error handler all receive the same view model.
          viewModel.launch(new SignInGuestAction(viewModel, email, password, null),
              new SignInGuestProfileHandler(viewModel), new SignInErrorHandler(viewModel));
        } else {
          // On failure, errors are shown on the layouts from activity.getBinding(), not on the
          // argument binding.
          SignInGuestBinding currentBinding = activity.getBinding();
          TextInputLayout[] currentLayouts = new TextInputLayout[2];
          currentLayouts[0] = currentBinding.tilEmailSignInGuest;
          currentLayouts[1] = currentBinding.tilPasswordSignInGuest;
          TextInputValidation.showErrors(currentLayouts);
        }
        break;
      }
      }

  }
}
