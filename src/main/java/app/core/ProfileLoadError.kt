package app.core

import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel

/**
 * Hands a failed profile load to the view model's common error handling.
 */
class ProfileLoadError(private val model: ProfileViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        model.handleError(throwable)
    }
}
