/*
 * Profile callback that only sets HomeViewModel.profileLoaded to true and ignores the profile
 * itself.
 */
package app.core

import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.ui.home.HomeViewModel

class ProfileLoadedHandler(private val model: HomeViewModel) : (Profile) -> Unit {
    override fun invoke(it: Profile) {
        model.profileLoaded = true;
    }
}
