/*
 * Shows the rating-complete screen from a lazily built binding and closes the activity from either
 * the back-to-order button or the toolbar's close icon.
 */
package ru.cynetro.tons.ui.orderrate.ratingcomplete

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.core.ActivityRatingCompleteBinding
import app.core.ComponentHolderFragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R

class RatingCompleteActivity : ComponentHolderFragmentActivity() {

    /**
     * NONE skips synchronization, so binding must only be read from one thread; here that is
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_rating_complete, null, false)
        // id of the view that is checked, reported when it is missing
        var id = R.id.buttonBackToOrder
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonBackToOrder)
        // id is switched to the toolbar only after the button is found, so the exception names the
        // first required view that is missing.
        if (button != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                // The layout's root must be a NestedScrollView, or this cast throws.
                return@lazy ActivityRatingCompleteBinding(view as NestedScrollView, button, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The first access to binding here inflates the layout and checks that both views exist.
        setContentView(binding.root)
        with(binding) {
            buttonBackToOrder.setOnClickListener {
                finish()
            }
            toolbar.setNavigationIcon(R.drawable.ic_close_toolbar)
            toolbar.setNavigationContentDescription(getString(R.string.close))
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
