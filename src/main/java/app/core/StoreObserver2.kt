/*
 * Applies each emitted Store to the checkout screen: it keeps the store on the activity, tints the
 * background, and shows the thumbnail and name.
 */
package app.core

import android.graphics.Color
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class StoreObserver2<T>(val activity:CheckoutActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val store = t as Store
        // Set first, because the delivery-time click reads activity.store and does nothing while
        // it is null.
        activity.store =store
         with(activity.binding) {
            // A missing or unparseable color string falls back to the storeBackgroundFilter
            // resource, multiplied over the existing background.
            flStoreBackground.background.setColorFilter(
                    store.backgroundColor?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: IllegalArgumentException) {
                            ContextCompat.getColor(activity, R.color.storeBackgroundFilter)
                        }
                    } ?: ContextCompat.getColor(activity, R.color.storeBackgroundFilter), PorterDuff.Mode.MULTIPLY)
            ivStoreThumbnail.loadImage(store.thumbnail)
            tvStoreName.text = store.name
        }
    }

}
