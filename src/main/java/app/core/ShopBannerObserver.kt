/*
 * Each observed banner builds an info snackbar from its title, description and optional image URL,
 * with a click action bound to that banner.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.ui.shop.ShopActivity

internal class ShopBannerObserver(private val activity: ShopActivity) : Observer<Banner> {
    override fun onChanged(banner: Banner) {
        InfoSnackbarBinding.create(
            activity.viewBinding.layoutContainerNotification,
            title = banner.title,
            instructions = banner.description,
            iconUrl = banner.bannerImage?.imageUrl
        ).run {
            clickAction = ShopBannerClickAction(banner, activity)
            // Every change adds one more view to the container; nothing here removes earlier ones.
            container.addView(view)
        }
    }
}
