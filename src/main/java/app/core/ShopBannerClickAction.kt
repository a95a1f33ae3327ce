/*
 * A click callback for a shop banner that records the click in the highlights repository, reached
 * through the activity's storefront view model.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopBannerClickAction(
  private val banner: Banner,
  private val activity: ShopActivity
) : () -> Unit {
  /**
   * A banner without an id records no click.
   */
  override fun invoke() {
    banner.id?.let { bannerId ->
      activity.storeFrontViewModel.highlightsDependencies.highlightsRepository.markClicked(bannerId)
    }
  }
}
