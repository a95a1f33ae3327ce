package app.core

import ru.cynetro.tons.data.model.LoyaltyCard

/** The loyalty card page's parts its card listeners name: the card's holder and the selection callbacks. */
class LoyaltyCardFragment {

    /** Told of a tapped card. */
    fun interface CardListener {
        fun onCardClick(card: LoyaltyCard)
    }

    /** Told of a chosen card. */
    fun interface SelectionListener {
        fun onCardSelected(card: LoyaltyCard)
    }

    class CardViewHolder(@JvmField val listener: CardListener) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class Callbacks(@JvmField val callbacks: SelectionListener)
}
