/*
 * Holds three text views of a relative-layout card for direct access.
 */
package app.core;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeCardBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final AppCompatTextView textView1;

  @NonNull public final AppCompatTextView textView2;

  @NonNull public final AppCompatTextView textView3;

  public RelativeCardBinding(
      @NonNull RelativeLayout outerLayout,
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3) {
    // Two RelativeLayouts are passed, but only the second becomes the root and the outer one is
    // dropped, so getRoot never returns it.
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
