package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the toolbar layout's views. Every field is final and set exactly once, in the constructor.
 */
public final class ToolbarBinding implements LayoutBinding {
   public final LinearLayout root;

   public final AppCompatImageButton button;

   public final ImageView imageView;

   public final TextView textView;

   public ToolbarBinding(
      LinearLayout root,
      AppCompatImageButton button,
      ImageView imageView,
      TextView textView
   ) {
      this.root = root;
      this.button = button;
      this.imageView = imageView;
      this.textView = textView;
   }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
