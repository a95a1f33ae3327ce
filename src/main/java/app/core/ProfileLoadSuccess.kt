package app.core

import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel

/**
 * Publishes the loaded unread count as the profile page's badge.
 */
class ProfileLoadSuccess(private val model: ProfileViewModel) : (Int) -> Unit {
    override fun invoke(count: Int) {
        model.mutableBadge.value = count
    }
}
