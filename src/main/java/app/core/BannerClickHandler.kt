/*
 * Forwards a tapped banner to the view model's banner event stream, but only when it has both a
 * title and a description.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel

class BannerClickHandler(
    private val viewModel: DepartmentsViewModel
) : (Banner) -> Unit {
    override fun invoke(banner: Banner) {
        if (banner.title != null && banner.description != null) {
            viewModel.bannerEvents.accept(banner)
        }
    }
}
