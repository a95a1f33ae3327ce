/*
 * Binding over two Material cards, in which the first card also serves as the root view.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements LayoutBinding {
    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public CardViewBinding(MaterialCardView firstCard, MaterialCardView secondCard,
                        ImageView titleOptional, TextView subtitleOptional) {
        this.firstCard = firstCard; this.secondCard = secondCard;
    }

    /**
     * The root is the first card itself, so anything done to the root affects that card.
     */
    @Override
    public MaterialCardView getRoot() {
        return firstCard;
    }
}
