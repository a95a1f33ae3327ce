/*
 * Binds an inflated layout, keeping only the root frame and its button; the card and title views
 * passed to the constructor are not stored.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {
   public final FrameLayout root;
   public final MaterialButton button;

   public CardButtonBinding(FrameLayout root, MaterialCardView card, MaterialButton button, AppCompatTextView title) {
      this.root = root;
      this.button = button;
   }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
