package app.core

/** A page of the shop or the cart that loads its content again on request (FragmentRefreshObserver). */
interface CartFragment {
    fun refresh()
}
