/*
 * Binds the cart screen's store header layout. inflate builds view_cart_header and hands the
 * result to bind, which finds the logo, store name, status, price, day and hours views by id and
 * wraps them with the root. If any of these six views is missing, bind throws, so every field of a
 * built binding refers to a found view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_cart_header.xml, the store header of the cart screen.
 */
public final class CartHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView logoView;
    public final TextView storeName;
    public final TextView status;
    public final TextView price;
    public final TextView dayText;
    public final TextView hoursText;

    public CartHeaderBinding(LinearLayout rootView, ImageView logoView, TextView storeName, TextView status, TextView price, TextView dayText, TextView hoursText) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.storeName = storeName;
        this.status = status;
        this.price = price;
        this.dayText = dayText;
        this.hoursText = hoursText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root
        // instead of the parent, which bind needs; the root is added to the parent below instead.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.view_cart_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartHeaderBinding bind(View rootView) {
        int id;
        // Each lookup writes its id into id before searching. So when a break leaves this block,
        // id holds the first missing view in lookup order. For example, a header without storeName
        // stops there and reports storeName even if later views are missing too.
        missingId: {
            id = R.id.logoView;
            ImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.storeName;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.dayText;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.hoursText;
            TextView hoursText = ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new CartHeaderBinding((LinearLayout) rootView, logoView, storeName, status, price, dayText, hoursText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
