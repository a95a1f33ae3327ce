/*
 * Casts each observed value to StoreBrand and hands it to the activity's selection handler; any
 * other type fails the cast.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity

class StoreBrandObserver3<T>(private val activity: LoyaltyCardEditActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val v = value as StoreBrand
        activity.onStoreBrandSelected(v)
    }
}
