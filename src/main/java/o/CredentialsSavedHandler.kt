package o

import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.ui.account.AccountViewModel

/** The saved profile becomes the stored credentials and is shown. */
class CredentialsSavedHandler(private val model: AccountViewModel) : (Profile) -> Unit {
    override fun invoke(profile: Profile) = model.setSavedProfile(profile)
}
