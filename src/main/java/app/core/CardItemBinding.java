package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one card item, with root as the card itself, so callers
 * skip repeated view lookups.
 */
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
}
