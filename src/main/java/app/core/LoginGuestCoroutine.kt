/*
 * Suspend extension that forwards to the view model repository's guest login.
 */
package app.core

import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel

internal suspend fun OnBoardingShareLocationViewModel.loginGuest() = repository.loginGuest()
