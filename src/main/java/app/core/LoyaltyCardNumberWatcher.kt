/*
 * Copies the typed loyalty card number into the activity's card and redraws the card after each
 * edit.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import com.tons.consumer.databinding.ActivityLoyaltyCardEditBinding
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity

class LoyaltyCardNumberWatcher(
    private val activity: LoyaltyCardEditActivity,
    private val views: ActivityLoyaltyCardEditBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // While the activity reports isFilling, edits neither write into the card nor redraw it.
        if (activity.isFilling) return
        // Reads the input field, not s; if there is no card, showCard still runs with null.
        activity.loyaltyCard?.number = views.etLoyaltyCardNumber.text.toString()
        // Runs after the assignment so that the card shown carries the new number.
        activity.showCard(activity.loyaltyCard)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
