/*
 * Pairs an auth token with its user profile as one value.
 */
package app.core

import ru.cynetro.tons.data.model.Profile

data class LoginTokenProfileModel(
  val authToken: String,
  val profile: Profile
)
