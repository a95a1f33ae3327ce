/*
 * Handles a store brand picked in the selection screen by opening the loyalty card editor for it,
 * then closes the picker.
 */
package app.core

import android.content.Intent
import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity

internal class StoreBrandPickedHandler(private val activity: SelectStoreBrandActivity) :
    (StoreBrand?) -> Unit {
    override fun invoke(brand: StoreBrand?) {
        // A null brand or id skips the editor, but the picker still finishes below.
        val storeBrandId = brand?.id?.toInt()
        if (storeBrandId != null) {
            val intent = Intent(activity, LoyaltyCardEditActivity::class.java)
            intent.putExtra("ru.cynetro.tons.extras.EXTRA_MODE_ADD_OR_EDIT", 0)
            intent.putExtra("ru.cynetro.tons.extras.EXTRA_STORE_BRAND_ID_IN_ORDER", storeBrandId)
            activity.startActivity(intent)
        }
        // Runs whether or not the editor was started.
        activity.finish()
    }
}
