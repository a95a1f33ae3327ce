/*
 * Binds the toolbar layout: inflate builds it from R.layout.toolbar, and bind looks up the button,
 * image and text children by id, failing on the first one that is missing. The getters return the
 * same views under names for a search suggestion row.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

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

    /** The row as a search suggestion shows it (SearchSuggestionAdapter): its text. */
    public TextView getSuggestionText() {
        return textView;
    }

    /** The suggestion row's icon before the text. */
    public ImageView getLeadingIcon() {
        return imageView;
    }

    /** The suggestion row's button after the text. */
    public AppCompatImageButton getTrailingIcon() {
        return button;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind always gets the layout root, not the
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still set to the missing
        // view's id, which the error message then names.
        missingId: {
            id = R.id.button;
            AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's root view must be one, or a
            // ClassCastException follows.
            return new ToolbarBinding((LinearLayout) rootView, button, imageView, textView);
        }
        // getResourceName gives the full package:type/name form, e.g. one ending in id/textView
        // when the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
