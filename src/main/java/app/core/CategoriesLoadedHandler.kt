/*
 * Casts the loaded value to MainCategoryWithProducts and maps each entry of its data to a
 * SubcategoryUiModel holding its id as text and its name. It then posts that list to the view
 * model's subcategories. Any other argument type throws ClassCastException at the cast.
 */
package app.core

import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel
import ru.cynetro.tons.ui.shopdepartmentnew.SubcategoryUiModel

class CategoriesLoadedHandler(
    val viewModel: ShopDepartmentNewViewModel
) : ArityFunction(1), Transformer<Any?, Unit> {
    override fun invoke(value: Any?) {
        val result = value as MainCategoryWithProducts
        viewModel.subcategories.postValue(
            result.data.map {
                SubcategoryUiModel(
                    it.id.toString(),
                    it.name
                )
            }
        )
    }
}
