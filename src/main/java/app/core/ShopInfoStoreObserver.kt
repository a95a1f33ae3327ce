/*
 * Renders an observed store into the shop-info screen: sets the view state, fills toolbar title,
 * logo and background, selects the first tab, then fills delivery and weekday-hours fields in the
 * first page's fragment when it exists.
 */
package app.core

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity

class ShopInfoStoreObserver(
    private val shopInfoActivity: ShopInfoActivity,
) : Observer<Store> {
    override fun onChanged(store: Store) {
        val views = shopInfoActivity.views()
        shopInfoActivity.setViewState(2)
        views.toolbarLayout.toolbar.title = store.name
        views.logo.load(store.thumbnail)

        // Cleared before either branch so nothing from a previously shown store remains when the
        // new one has no image.
        views.background.clear()

        val background = store.background
        if (!background.isNullOrEmpty()) {
            views.background.load(
                store.background,
                ImageRequestOptions().transform(
                    ColorOverlay(shopInfoActivity.contextColor(R.color.storeBackgroundFilter)),
                    true,
                ),
            )
        } else {
            // Used only when there is no background image; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            val backgroundColor = store.backgroundColor
            if (!backgroundColor.isNullOrBlank()) {
                views.background.setBackgroundColor(Color.parseColor(store.backgroundColor))
            }
        }

        val tab = views.tabLayout.getTabAt(0)
        tab?.let {
            views.tabLayout.selectTab(it, true)
        }

        // If no fragment has tag "f0" or its binding is null, the delivery and hours fields are
        // left unchanged.
        val fragment = shopInfoActivity.supportFragmentManager.findFragmentByTag("f0") as? ShopInfoFragment
        fragment?.binding?.apply {
            // A blank timeslot counts as null, hiding both delivery views instead of showing an
            // empty value.
            val formattedNextDeliveryHours = store.closestDeliveryTimeslot?.takeIf { it.isNotBlank() }
            textViewNextDeliveryTitle.isVisible = formattedNextDeliveryHours != null
            textViewNextDelivery.isVisible = formattedNextDeliveryHours != null
            if (formattedNextDeliveryHours != null) {
                textViewNextDelivery.text =
                    fragment.getString(R.string.shop_info_next_delivery_within_hours).format(formattedNextDeliveryHours)
            }

            sunday.text = store.sunday()
            saturday.text = store.saturday()
            monday.text = store.monday()
            tuesday.text = store.tuesday()
            wednesday.text = store.wednesday()
            thursday.text = store.thursday()
            friday.text = store.friday()
        }
    }
}
