/*
 * Forwards each social login response to the home view model's handleSocialResponse.
 */
package app.core

import ru.cynetro.tons.ui.home.HomeViewModel

class HomeSocialResponseHandler(private val viewModel: HomeViewModel) :
    Function1<SocialLoginResponse, Unit> {
    override fun invoke(socialState: SocialLoginResponse) =
        viewModel.handleSocialResponse(socialState)
}
