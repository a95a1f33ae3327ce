/*
 * Binds a store header layout: bind looks up each required child view by id under the given root,
 * and the constructor keeps the views callers use. Lookups run in a fixed order inside a labeled
 * block. The first missing view breaks out of the block, and the method then throws with that
 * view's resource name.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;

public final class StoreHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot.
   */
  private final LinearLayout rootView;
  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final AppCompatTextView nextDeliveryTime;

  @NonNull
  public final AppCompatTextView storeStatus;

  @NonNull
  public final AppCompatTextView textViewMarket;

  @NonNull
  public final AppCompatTextView textViewProductsCost;

  /**
   * Receives seven child views but stores five; openStatus and titleAndLogo are checked by bind
   * only for presence.
   */
  public StoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStoreLogo, @NonNull AppCompatTextView nextDeliveryTime,
      @NonNull LinearLayout openStatus, @NonNull AppCompatTextView storeStatus,
      @NonNull AppCompatTextView textViewMarket, @NonNull AppCompatTextView textViewProductsCost,
      @NonNull LinearLayout titleAndLogo) {
    this.rootView = rootView;
    this.ivStoreLogo = ivStoreLogo;
    this.nextDeliveryTime = nextDeliveryTime;
    this.storeStatus = storeStatus;
    this.textViewMarket = textViewMarket;
    this.textViewProductsCost = textViewProductsCost;
  }

  @NonNull
  public static StoreHeaderBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break the error names the missing view.
    int id;
    missingId: {
      id = R.id.ivStoreLogo;
      // Each lookup searches under rootView, and null means the layout lacks that id.
      AppCompatImageView ivStoreLogo = ViewBindings2.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.nextDeliveryTime;
      AppCompatTextView nextDeliveryTime = ViewBindings2.findChildViewById(rootView, id);
      if (nextDeliveryTime == null) {
        break missingId;
      }

      id = R.id.openStatus;
      LinearLayout openStatus = ViewBindings2.findChildViewById(rootView, id);
      if (openStatus == null) {
        break missingId;
      }

      id = R.id.storeStatus;
      AppCompatTextView storeStatus = ViewBindings2.findChildViewById(rootView, id);
      if (storeStatus == null) {
        break missingId;
      }

      id = R.id.textViewMarket;
      AppCompatTextView textViewMarket = ViewBindings2.findChildViewById(rootView, id);
      if (textViewMarket == null) {
        break missingId;
      }

      id = R.id.textViewProductsCost;
      AppCompatTextView textViewProductsCost = ViewBindings2.findChildViewById(rootView, id);
      if (textViewProductsCost == null) {
        break missingId;
      }

      id = R.id.titleAndLogo;
      LinearLayout titleAndLogo = ViewBindings2.findChildViewById(rootView, id);
      if (titleAndLogo == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new StoreHeaderBinding((LinearLayout) rootView, ivStoreLogo, nextDeliveryTime,
          openStatus, storeStatus, textViewMarket, textViewProductsCost, titleAndLogo);
    }
    // Reached only through a break: if storeStatus is missing, id is R.id.storeStatus and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
