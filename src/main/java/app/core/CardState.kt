package app.core

/**
 * A loyalty card's tap state: the first tap turns the card and is reported, later taps are ignored.
 * ClickHandler2 reads it as clickGuard, LoyaltyCardClickListener as flipState: one guard.
 */
class CardState {
    @JvmField
    val clickGuard = Guard()

    @JvmField
    val flipState = clickGuard

    class Guard {
        private var turned = false

        fun isBlocked() = turned

        fun block() {
            turned = true
        }

        fun isFlipped() = turned

        fun flip() = block()
    }
}
