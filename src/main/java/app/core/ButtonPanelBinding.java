/*
 * View binding for a button panel: the constructor takes every inflated view but keeps only the
 * root and the MaterialButton, and getRoot hands back that root.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final MaterialButton button;

   /**
    * The container, the three images and the layout arguments are accepted and dropped.
    */
   public ButtonPanelBinding(ConstraintLayout root, ConstraintLayout container, AppCompatImageView image, AppCompatImageView image1, MaterialButton button, AppCompatImageView image2, LinearLayout layout) {
      this.root = root;
      this.button = button;
   }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
