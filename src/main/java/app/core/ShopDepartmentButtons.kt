package app.core

import ru.cynetro.tons.ui.filters.FilterViewModel

/**
 * The department page's two buttons (the filters panel above the list, the cart icon) and the view
 * model its filters go to, as ShopDepartmentObserver binds them.
 */
class ShopDepartmentButtons(
    val topButton: ViewFiltersPanelBinding,
    val bottomButton: CartIconBinding,
    private val filterViewModel: FilterViewModel
) {
    /** The filters sheet's view model, which takes the store's filters for the products shown. */
    fun viewModel(): FilterViewModel = filterViewModel
}
