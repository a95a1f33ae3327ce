/*
 * On refresh, resets inside withUpdateView, then shows this screen with a new DefaultImageLoader.
 */
package app.core

class ListScreen : BaseScreen() {
    override fun refresh() {
        withUpdateView {
            reset()
            this@ListScreen.show(DefaultImageLoader())
        }
    }
}
