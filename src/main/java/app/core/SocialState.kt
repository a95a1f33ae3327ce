package app.core

import ru.cynetro.tons.data.model.Profile

/**
 * Social login outcome; the error and profile may each be null.
 */
internal sealed class SocialState {
    data class SocialFailure(val error: Throwable?) : SocialState()
    data class SocialEmptyToken(val profile: Profile? = null) : SocialState()
    data class SocialSuccess(val profile: Profile? = null) : SocialState()
}
