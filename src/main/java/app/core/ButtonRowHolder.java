/*
 * Holds a row's LinearLayout root, button and text view for a layout binding; the icon and label
 * views passed to either constructor are not kept.
 */
package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowHolder implements LayoutBinding {
   public final int variant;
   public final MaterialButton button;
   public final LinearLayout root;
   public final AppCompatTextView textView;

   public ButtonRowHolder(LinearLayout root, ImageView icon, MaterialButton button, AppCompatTextView label, AppCompatTextView textView) {
      this.variant = 0;
      this.root = root;
      this.button = button;
      this.textView = textView;
   }

   /**
    * Takes the button before the icon, unlike the other constructor, and sets variant 1 instead of
    * 0; getRoot returns root for both.
    */
   public ButtonRowHolder(LinearLayout root, MaterialButton button, ImageView icon, AppCompatTextView label, AppCompatTextView textView) {
      this.variant = 1;
      this.root = root;
      this.button = button;
      this.textView = textView;
   }

   public LinearLayout getRoot() {
      switch (this.variant) {
         case 0:
            return this.root;
         default:
            return this.root;
      }
   }
}
