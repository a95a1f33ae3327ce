/*
 * View binding for a summary layout rooted at a RelativeLayout. It keeps the delivery hint and
 * five of the numbered text views as public fields, and getRoot exposes the root.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
  /**
   * Unlike the text view fields, the root is private, so other code reaches it only through
   * getRoot.
   */
  private final RelativeLayout rootView;
  @NonNull
  public final AppCompatTextView deliveryHint;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text9;

  /**
   * Cashback, promoApplied, remainingPromo and the other text views are accepted but not
   * stored.
   */
  public SummaryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cashback,
      @NonNull AppCompatTextView deliveryHint, @NonNull AppCompatTextView promoApplied,
      @NonNull AppCompatTextView remainingPromo, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
      @NonNull AppCompatTextView text6, @NonNull AppCompatTextView text7,
      @NonNull AppCompatTextView text9, @NonNull AppCompatTextView text11) {
    this.rootView = rootView;
    this.deliveryHint = deliveryHint;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.text6 = text6;
    this.text9 = text9;
  }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
