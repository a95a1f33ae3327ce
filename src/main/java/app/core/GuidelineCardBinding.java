/*
 * Holds the views of a card layout for direct access: the constructor receives the root, a
 * guideline, an image, a linear layout and seven text views, and keeps all but the guideline and
 * the linear layout.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class GuidelineCardBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * The card's image; the seven numbered text views follow in constructor order.
   */
  @NonNull public final AppCompatImageView imageView;

  @NonNull public final AppCompatTextView textView1;

  @NonNull public final AppCompatTextView textView2;

  @NonNull public final AppCompatTextView textView3;

  @NonNull public final AppCompatTextView textView4;

  @NonNull public final AppCompatTextView textView5;

  @NonNull public final AppCompatTextView textView6;

  @NonNull public final AppCompatTextView textView7;

  /**
   * The guideline and linear layout are accepted but never stored, so callers cannot reach them
   * through this binding.
   */
  public GuidelineCardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView textView7) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor; no view lookup happens here.
    return rootView;
  }
}
