package ru.cynetro.tons.data.model

/** How the customer signed in; type is the value sent to analytics as social_sign_in. */
enum class SignInType(val type: String) {
    EMAIL("email"),
    FACEBOOK("facebook"),
    GOOGLE("google")
}
