package app.core

import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

/**
 * Opens the tapped department with its subcategories. A missing name becomes an empty title and a
 * missing or non-numeric id becomes 0; a detached fragment opens nothing.
 */
class DepartmentsClickAction(private val fragment: DepartmentsFragment) : (CategoryV3) -> Unit {
    override fun invoke(category: CategoryV3) {
        val context = fragment.context ?: return
        fragment.startActivity(
            ShopDepartmentNewActivity.newIntent(
                context,
                category.name ?: "",
                category.id?.toIntOrNull() ?: 0,
                subcategories = category.subcategories
            )
        )
    }
}
