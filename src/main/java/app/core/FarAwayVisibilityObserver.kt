/*
 * Shows the toolbar's far-away indicator when the observed value is true and sets it to GONE when
 * false.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer

class FarAwayVisibilityObserver<T>(val storeFront: StoreFrontFragment) : Observer<Boolean> {

    override fun onChanged(it: Boolean) = with(storeFront.viewBinding) {
        toolbarShop.flFarAway.visibility = if (it) View.VISIBLE else View.GONE
    }
}
