/*
 * Handles a store pick. An available store is reported to analytics, and an unavailable one raises
 * a dialog offering cancel or continue.
 */
package app.core

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tons.consumer.R
import ru.cynetro.tons.ui.home.HomeActivity

internal class StoreUnavailableHandler(private val fragment: ListOfStoresFragment) : Function2<String, Boolean, Unit> {
    override fun invoke(storeId: String, isAvailableShop: Boolean) {
        if (isAvailableShop) {
            fragment.analytics.trackStoreSelected(storeId)
        } else {
            // Without a HomeActivity host, for example when detached, nothing happens.
            val activity = fragment.activity as? HomeActivity ?: return
            val addressDialog = MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.store_is_not_available)
                .setNegativeButton(R.string.cancel, CancelClickListener)
                .setPositiveButton(R.string.select_store_continue, RetrieveStoreListener(fragment, storeId))
                .create()
            // Showing a dialog on a finishing activity is skipped, so it is never attached to a
            // window being torn down.
            if (!activity.isFinishing) {
                addressDialog.show()
            }
        }
    }
}
