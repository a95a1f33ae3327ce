/*
 * View binding for an empty-state layout: bind looks up four required child views by ID and wraps
 * them, but only the root and the add-address button are kept as fields.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * The icon and both text views are checked by bind but not stored, so callers can reach only
   * this button.
   */
  @NonNull public final MaterialButton addAddressButton;

  public EmptyStateBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAddressButton,
      @NonNull AppCompatImageView emptyIcon,
      @NonNull AppCompatTextView emptyMessage,
      @NonNull AppCompatTextView emptyTitle) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so breaking out of this block on a missing view leaves
    // id naming that view for the error message.
    missingId: {
      id = R.id.buttonAddAddress;
      MaterialButton addAddressButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.imageViewEmptyIcon;
      AppCompatImageView emptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.textViewEmptyMessage;
      AppCompatTextView emptyMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTitle;
      AppCompatTextView emptyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the view passed in becomes
      // the binding's root.
      return new EmptyStateBinding((ConstraintLayout) rootView, addAddressButton, emptyIcon,
          emptyMessage, emptyTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing title view
    // gives a message ending in a name containing textViewEmptyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
