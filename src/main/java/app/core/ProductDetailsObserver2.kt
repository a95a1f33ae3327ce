/*
 * Fills the product details screen when a Product is emitted. It stores the product on the
 * activity and sends a "Product Viewed" event when analytics is available. It then binds the
 * header and add-to-cart views and shows or hides the details, ingredients and directions
 * sections. Finally it reveals the root layout with change animations enabled.
 */
package app.core

import android.animation.LayoutTransition
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import androidx.lifecycle.Observer

class ProductDetailsObserver2<T>(private val activity: ProductDetailsActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val views = activity.binding
        val product = value as Product
        // Stored on the activity before the views are bound, so the activity holds the current
        // product.
        activity.product = product
        // No event is sent when analytics is null, but the views are still bound.
        AnalyticsTracker.analytics?.let { analytics ->
            val properties = AnalyticsEvent()
            properties.putAll(AnalyticsTracker.productItem(product, null))
            AnalyticsTracker.addStoreProperties(properties, null)
            analytics.track("Product Viewed", properties, null)
        }
        views.viewAddToCart.setProduct(product)
        views.viewProductDetailHeader.bindProduct(product)
        // A new handler instance is attached on every emission, replacing the previous one.
        views.viewProductDetailHeader.addToFavoritesListener = ToggleFavoriteFunction(activity)
        views.viewProductDetailHeader.onProductImageClickListener = ProductImageClickHandler(activity)

        with(views.viewProductDetailExpandable) {
            with(viewBinding) {
                // Details is nullable: both null and an empty string hide the section, and only
                // non-empty text gets a click listener.
                product.details?.takeIf { it.isNotEmpty() }?.let {
                    this.llProductDetails.show()
                    this.tvProductDetails.text = product.details
                    this.clProductDetailsView.setOnClickListener { toggle(tvProductDetails, ivProductDetailsArrow) }
                } ?: this.llProductDetails.hide()
                // Ingredients is checked only for emptiness, so an empty string hides the section.
                product.ingredients.let {
                    if (it.isNotEmpty()) {
                        this.llProductIngredients.show()
                        this.tvProductIngredients.text = product.ingredients
                        this.clProductIngredientsView.setOnClickListener { toggle(tvProductIngredients, ivProductIngredientsArrow) }
                    } else {
                        this.llProductIngredients.hide()
                    }
                }
                product.directions.let {
                    if (it.isNotEmpty()) {
                        this.llProductDirections.show()
                        this.tvProductDirections.text = product.directions
                        this.clProductDirectionsView.setOnClickListener { toggle(tvProductDirections, ivProductDirectionsArrow) }
                    } else {
                        this.llProductDirections.hide()
                    }
                }
                this.tvIncorrectInfo.setOnClickListener {
                    // A null product id is passed to the dialog as 0.
                    IncorrectInfoDialogFragment.newInstance(product.id ?: 0).show(activity.supportFragmentManager, null)
                }
                this.llRootLayout.show()

                // Animations
                this.llRootLayout.apply {
                    // Keeps an existing LayoutTransition if there is one, otherwise creates one,
                    // and then enables CHANGING animations.
                    layoutTransition = (layoutTransition ?: LayoutTransition()).apply {
                        enableTransitionType(LayoutTransition.CHANGING)
                        // A zero start delay makes the change-disappearing animation begin without
                        // waiting.
                        setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
                    }
                }
            }
        }
    }
}
