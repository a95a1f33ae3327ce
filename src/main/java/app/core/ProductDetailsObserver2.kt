package app.core

import android.animation.LayoutTransition
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import androidx.lifecycle.Observer

class ProductDetailsObserver2<T>(private val activity: ProductDetailsActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val views = activity.views
        // Any non-Product value throws ClassCastException.
        val product = value as Product
        // Stored before binding so later reads of activity.product see this product.
        activity.product = product
        // Tracking is skipped entirely when analytics is null.
        AnalyticsTracker.analytics?.let { analytics ->
            val properties = TrackProperties()
            properties.putProperties(AnalyticsTracker.productProperties(product, null))
            AnalyticsTracker.addCommonProperties(properties, null)
            analytics.track("Product Viewed", properties, null)
        }
        activity.views.productHeader.setProduct(product)
        views.productView.bind(product)
        views.productView.setAddToFavoritesListener(FavoriteToggleFunction(activity))
        views.productView.setOnProductImageClickListener(ProductImageClickHandler(activity))

        with(views.expandableGroup) {
            with(viewBinding) {
                // details is nullable; null or empty hides the section. ingredients and directions
                // are checked only for emptiness.
                product.details?.takeIf { it.isNotEmpty() }?.let {
                    this.detailsLayout.show()
                    this.detailsText.text = product.details
                    this.detailsButton.setOnClickListener(DetailsToggleListener(this@with, this, 4))
                } ?: this.detailsLayout.hide()
                product.ingredients.let {
                    if (it.isNotEmpty()) {
                        this.ingredientsLayout.show()
                        this.ingredientsText.text = product.ingredients
                        this.ingredientsButton.setOnClickListener(IngredientsToggleListener(this@with, this, 4))
                    } else {
                        this.ingredientsLayout.hide()
                    }
                }
                product.directions.let {
                    if (it.isNotEmpty()) {
                        this.directionsLayout.show()
                        this.directionsText.text = product.directions
                        this.directionsButton.setOnClickListener(DirectionsToggleListener(this@with, this, 3))
                    } else {
                        this.directionsLayout.hide()
                    }
                }
                // Shown after every section is configured, so hidden sections never appear
                // briefly.
                this.rootLayout.show()

                // Animations
                this.rootLayout.apply {
                    // Reuses an existing transition or creates one, and enables CHANGING so expand
                    // and collapse animate size changes.
                    layoutTransition = (layoutTransition ?: LayoutTransition()).apply {
                        enableTransitionType(LayoutTransition.CHANGING)
                        // Without this, siblings would wait before moving when a child disappears.
                        setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
                    }
                }
            }
        }
    }
}
