/*
 * Binds a replacement product row: an icon, name, unit and price texts, and an overprice image
 * under a LinearLayout root. bind looks up each view below the root and throws at the first one
 * missing, so a returned binding has no null child.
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
 * View binding for view_possible_replacement_product.xml.
 */
public final class ViewPossibleReplacementProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewIcon;
    public final TextView textViewName;
    public final TextView textViewUnit;
    public final TextView textViewPrice;
    public final ImageView imageViewOverprice;

    public ViewPossibleReplacementProductBinding(LinearLayout rootView, ImageView imageViewIcon, TextView textViewName, TextView textViewUnit, TextView textViewPrice, ImageView imageViewOverprice) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewName = textViewName;
        this.textViewUnit = textViewUnit;
        this.textViewPrice = textViewPrice;
        this.imageViewOverprice = imageViewOverprice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The labelled block tries icon, name, unit, price and overprice in that order, and id always
     * holds the id being tried, so a break leaves it on the missing view. Example: icon and name
     * present, unit absent gives id = R.id.textViewUnit, price and overprice are never looked up,
     * and the exception names the unit view.
     */
    public static ViewPossibleReplacementProductBinding bind(View rootView) {
        int id;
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
            id = R.id.textViewUnit;
            TextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
            if (textViewUnit == null) {
                break missingId;
            }
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }
            id = R.id.imageViewOverprice;
            ImageView imageViewOverprice = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOverprice == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout, and this
            // happens only after all five lookups succeeded.
            return new ViewPossibleReplacementProductBinding((LinearLayout) rootView, imageViewIcon, textViewName, textViewUnit, textViewPrice, imageViewOverprice);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
