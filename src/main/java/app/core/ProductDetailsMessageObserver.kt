/*
 * Shows an event's string content as a short toast on the product details screen; null content
 * shows nothing.
 */
package app.core

import android.widget.Toast
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductDetailsMessageObserver(
    private val activity: ProductDetailsActivity
) : Observer<Event<String>> {

    override fun onChanged(t: Event<String>) {
        t.getContentIfNotHandled()?.let {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        }
    }
}
