/*
 * Click listener for one loyalty card: it flips the card's face and reports the card as selected.
 */
package app.core;

import android.view.View;

import ru.cynetro.tons.data.model.LoyaltyCard;

public final class LoyaltyCardClickListener implements View.OnClickListener {

    public final CardState cardState;
    public final LoyaltyCardFragment.Callbacks callbacks;
    public final LoyaltyCard card;

    public LoyaltyCardClickListener(CardState cardState, LoyaltyCardFragment.Callbacks callbacks, LoyaltyCard card) {
        this.cardState = cardState;
        this.callbacks = callbacks;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {

        CardState cardState = this.cardState;
        LoyaltyCardFragment.Callbacks callbacks = this.callbacks;
        LoyaltyCard loyaltyCard = this.card;


        // Only a click on an unflipped card has an effect: it flips the card, then passes the card
        // to onCardSelected. Clicks while the card is flipped do nothing.
        if (!cardState.flipState.isFlipped()) {

            cardState.flipState.flip();
            callbacks.callbacks.onCardSelected(loyaltyCard);
        }

    }
}
