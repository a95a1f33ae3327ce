/*
 * A no-argument callback that writes its fixed index into the view model's selectedIndex.
 */
package app.core

class IndexedAction(
    private val viewModel: BaseCartOperationsViewModel,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        viewModel.selectedIndex.value = index
    }
}
