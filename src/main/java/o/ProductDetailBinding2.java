/*
 * Holds the views of a product detail screen as public final fields. The constructor fills them
 * once and nothing reassigns them. getRoot returns the top LinearLayout, so the binding can go
 * wherever a ViewBinding is expected.
 */
package o;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * There is no bind or inflate method, so callers find each view themselves and pass it in. Nothing
 * here checks for null, so a view that was not found is stored as a null field and fails only when
 * it is used.
 */
public final class ProductDetailBinding2 implements ViewBinding {
  public final MaterialButton button;
  public final AppCompatImageView imageView;
  public final AppCompatRatingBar ratingBar;
  public final LinearLayout rootView;
  public final AppCompatImageView secondImageView;
  public final AppCompatTextView title;
  public final AppCompatTextView secondTextView;
  public final MaterialToolbar toolbar;
  public final ProgressBar progressBar;

  /**
   * Argument order differs from field order. title is the seventh argument and secondTextView the
   * eighth, so shifting arguments binds text to the wrong view without any error.
   */
  public ProductDetailBinding2(LinearLayout rootView, MaterialButton button,
      AppCompatImageView imageView, AppCompatImageView secondImageView,
      AppCompatRatingBar ratingBar, AppCompatTextView textView, AppCompatTextView title,
      AppCompatTextView secondTextView, MaterialToolbar toolbar, ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.ratingBar = ratingBar;
    this.title = title;
    this.secondTextView = secondTextView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    // The same LinearLayout that was given as the constructor's first argument.
    return rootView;
  }
}
