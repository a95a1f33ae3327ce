/*
 * Callback that ignores its Unit argument, refreshes the profile, then sends an update.
 */
package app.core

import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel

class ProfileUpdateAction(private val model: ProfileViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        model.updateProfile()
        model.updateEvents.sendUpdate()
    }
}
