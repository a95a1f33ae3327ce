package app.core

class MainFilterPickedRef(private val receiver: FilterDialogFragment) : (FilterUI) -> Unit {

    override fun invoke(option: FilterUI) {
        // The whole list is replaced, not merged. A title with no type-2 match leaves it empty.
        receiver.selectMainFilter(option)
        val viewModel = receiver.viewModel()
        // Keep only the type-2 filters that share the picked filter's title
        viewModel.liveFilters.value = viewModel.filters.filter {
            it.type == 2 && it.title == option.title
        }
    }
}
