package app.core

import android.content.DialogInterface
import ru.cynetro.tons.data.model.LoyaltyCard

/** The confirm button of the delete dialog: deletes the card it was made for. */
class DeleteCardListener(
    private val card: LoyaltyCard,
    private val fragment: LoyaltyCardListFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.deleteCard(card)
    }
}
