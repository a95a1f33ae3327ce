package app.core

import android.text.Editable
import android.text.TextWatcher
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity

class LoyaltyCardNumberWatcher(
    private val activity: LoyaltyCardEditActivity,
    private val views: LoyaltyCardFormViews
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Skips edits made while the activity is updating, so those changes are not copied back
        // into the card.
        if (activity.isUpdating) return
        // Reads the input field, not s; if there is no card, applyCard still runs with null.
        activity.loyaltyCard?.number = views.numberInput.text.toString()
        activity.applyCard(activity.loyaltyCard)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
