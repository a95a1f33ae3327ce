package app.core

/** What a social sign-in ends with: the tree's [SocialState], under the name the home screen's handler uses. */
typealias SocialLoginResponse = SocialState
