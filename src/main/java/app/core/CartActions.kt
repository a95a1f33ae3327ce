package app.core

/** Carries out what a sign-in step asks of a screen's cart (ViewEventHandler: SocialState.Action), at once. */
class CartActions {
    fun handle(action: () -> Unit) = action()
}
