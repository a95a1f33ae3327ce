package app.core

/**
 * The social sign-in helper the home screen's view model is given; the home screen calls none of it.
 */
class SocialLoginHelper
