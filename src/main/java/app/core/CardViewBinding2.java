/*
 * Holds a card layout's root MaterialCardView together with its image and text views, so callers
 * reach them through fields without looking them up again; getRoot returns the card.
 */
package app.core;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding2 implements LayoutBinding {
   public final MaterialCardView root;

   public final ImageView imageView;

   public final AppCompatTextView textView;

   public CardViewBinding2(
      MaterialCardView root,
      MaterialCardView icon,
      ImageView imageView,
      AppCompatTextView textView
   ) {
      this.root = root;
      this.imageView = imageView;
      this.textView = textView;
   }

    @Override
    public MaterialCardView getRoot() {
        // Returns the same card kept in root, the view to attach when showing this layout.
        return root;
    }
}
