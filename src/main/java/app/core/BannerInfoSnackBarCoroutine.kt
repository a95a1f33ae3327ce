/*
 * Loads the banner section from the view model's banner use case, running the load on the use
 * case's own dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel

class BannerInfoSnackBarCoroutine(private val model: DepartmentsViewModel) {
    suspend operator fun invoke(): Section {
        val useCase = model.bannerInfoUseCase
        return withContext(useCase.dispatcher) { useCase.loadBannerInfo() }
    }
}
