/*
 * Ignores the loaded profile itself and republishes the view model's profileSource through
 * notifyProfile.
 */
package app.core

import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.ui.account.AccountViewModel

class ProfileLoadedCallback(val model: AccountViewModel) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        notifyProfile(model.profileSource)
    }
}
