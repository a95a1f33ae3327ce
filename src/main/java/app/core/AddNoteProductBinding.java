/*
 * Binds the product row shown on the add-note screen: bind requires its icon, name, price and unit
 * views among the root's children and fails, naming the id, on the first one missing.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for add_note_product.xml.
 */
public final class AddNoteProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewIcon;
    public final TextView textViewName;
    public final TextView textViewPrice;
    public final TextView textViewUnit;

    public AddNoteProductBinding(LinearLayout rootView, ImageView imageViewIcon, TextView textViewName, TextView textViewPrice, TextView textViewUnit) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewName = textViewName;
        this.textViewPrice = textViewPrice;
        this.textViewUnit = textViewUnit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No inflate method exists, so the row is bound from a view already in a larger layout, as
     * AddNoteBinding does with its viewProduct child.
     */
    public static AddNoteProductBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; with no price
        // text, the code after the block reports R.id.textViewPrice.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }
            id = R.id.textViewUnit;
            TextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
            if (textViewUnit == null) {
                break missingId;
            }
            // The root is cast unchecked, so a root that is not a LinearLayout fails with a cast
            // error.
            return new AddNoteProductBinding((LinearLayout) rootView, imageViewIcon, textViewName, textViewPrice, textViewUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
