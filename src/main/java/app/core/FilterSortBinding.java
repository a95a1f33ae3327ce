/*
 * View binding for a filter-and-sort layout whose root is a ConstraintLayout. bind looks up each
 * required child by id in a fixed order. It either builds the binding or throws, naming the first
 * id it could not find. Only the root, the filters container, the sorting row and two text views
 * are kept as fields. The two images, the filter row, the filter label and the divider are checked
 * for presence but not stored.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilters;

  @NonNull
  public final LinearLayout llSorting;

  @NonNull
  public final AppCompatTextView tvFiltersCount;

  @NonNull
  public final TextView tvSorting;

  /**
   * Accepts every view that bind verified, but assigns only five of them to fields.
   */
  public FilterSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilters, @NonNull ImageView ivFilters,
      @NonNull ImageView ivSorting, @NonNull LinearLayout llFilters,
      @NonNull LinearLayout llSorting, @NonNull TextView tvFilters,
      @NonNull AppCompatTextView tvFiltersCount, @NonNull TextView tvSorting,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clFilters = clFilters;
    this.llSorting = llSorting;
    this.tvFiltersCount = tvFiltersCount;
    this.tvSorting = tvSorting;
  }

  @NonNull
  public static FilterSortBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so the code after the block can name the
    // view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labelled block, which skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.clFilters;
      ConstraintLayout clFilters = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      id = R.id.ivFilters;
      ImageView ivFilters = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilters == null) {
        break missingId;
      }

      id = R.id.ivSorting;
      ImageView ivSorting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSorting == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.llSorting;
      LinearLayout llSorting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSorting == null) {
        break missingId;
      }

      id = R.id.tvFilters;
      TextView tvFilters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tvFiltersCount;
      AppCompatTextView tvFiltersCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersCount == null) {
        break missingId;
      }

      id = R.id.tvSorting;
      TextView tvSorting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The divider is looked up as a plain View, so a view of any type with this id passes the
      // check.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new FilterSortBinding((ConstraintLayout) rootView, clFilters, ivFilters, ivSorting,
          llFilters, llSorting, tvFilters, tvFiltersCount, tvSorting, vDivider);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
