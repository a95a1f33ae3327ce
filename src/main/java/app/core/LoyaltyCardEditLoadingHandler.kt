package app.core

import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

/** Run as a loyalty card request starts: the edit screen shows its progress view. */
class LoyaltyCardEditLoadingHandler(private val model: LoyaltyCardEditViewModel) : () -> Unit {
    override fun invoke() {
        model.startProgress()
    }
}
