/*
 * Callable action that, when invoked, marks its banner clicked in the highlights repository
 * reached through the fragment's view model; banners without an id are ignored.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.Banner
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel

class BannerDepartmentAction(private val banner: Banner, private val fragment: DepartmentsFragment) : () -> Unit {
    override fun invoke() {
        val bannerId: String? = banner.id

        if (bannerId != null) {
            val viewModel: DepartmentsViewModel = fragment.viewModel
            viewModel.homeRepositories.highlightsRepository.markClicked(bannerId)
        }
    }
}
