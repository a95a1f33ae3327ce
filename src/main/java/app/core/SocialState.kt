package app.core

import ru.cynetro.tons.data.model.Profile

/**
 * Social login outcome; the error and profile may each be null.
 */
sealed class SocialState {
    data class Failure(val error: Throwable?) : SocialState()
    data class WithProfile(val profile: Profile? = null) : SocialState()
    data class LoggedIn(val profile: Profile? = null) : SocialState()
    class Missing : SocialState()
    object Loading : SocialState()
    object Success : SocialState()

    /** A sign-in step that asks the screen's cart to do something ([BaseCartViewModel.cartActions]). */
    data class Action(val action: () -> Unit) : SocialState()
}
