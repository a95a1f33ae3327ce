/*
 * Opens the fragment's home-location screen when invoked, as a no-argument callback.
 */
package app.core

class ShowHomeLocationFunction(private val fragment: ListOfStoresFragment) : () -> Unit {
    override fun invoke() {
        fragment.showHomeLocationScreen()
    }
}
