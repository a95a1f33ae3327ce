/*
 * Binds a ConstraintLayout screen, exposing only its root and its back button.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintViewBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatImageButton backButton;

   /**
    * Of the eight views passed in, only the root and back button are kept; the shadow, top bar,
    * close button, content container and both texts are dropped.
    */
   public ConstraintViewBinding(ConstraintLayout root, View shadowView, View topBar, AppCompatImageButton backButton, AppCompatImageView closeButton, FrameLayout contentContainer, AppCompatTextView subtitleText, AppCompatTextView titleText) {
      this.root = root;
      this.backButton = backButton;
   }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
