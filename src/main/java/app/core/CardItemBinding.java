/*
 * Holds the views of one card row inflated from item_main_activity_home: the MaterialCardView root
 * and its title, icon, subtitle and hint views. inflate creates the row, optionally adds it to a
 * parent, then looks up each child by id. getMainItemSubTitle and getMainItemHintText return the
 * same views stored in description and price.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import com.tons.consumer.R;

public final class CardItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView title;
    public final ImageView image;
    public final TextView description;
    public final TextView price;

    public CardItemBinding(MaterialCardView rootView, TextView title,
                           ImageView image, TextView description, TextView price) {
        this.root = rootView;
        this.title = title;
        this.image = image;
        this.description = description;
        this.price = price;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    /** The row's second line (item_main_activity_home's mainItemSubTitle). */
    public TextView getMainItemSubTitle() {
        return description;
    }

    /** The row's hint (item_main_activity_home's mainItemHintText). */
    public TextView getMainItemHintText() {
        return price;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the row itself rather than the parent,
        // so the cast below applies to the card; attaching to the parent is done separately on the
        // next lines.
        View root = inflater.inflate(R.layout.item_main_activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups are not checked, so an id missing from the layout leaves that field null.
        return new CardItemBinding((MaterialCardView) root, root.findViewById(R.id.mainItemTitle),
                root.findViewById(R.id.mainItemIcon), root.findViewById(R.id.mainItemSubTitle),
                root.findViewById(R.id.mainItemHintText));
    }
}
