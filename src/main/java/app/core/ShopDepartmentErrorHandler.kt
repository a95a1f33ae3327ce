/*
 * On any error, replaces the view model's departments with an empty list.
 */
package app.core

import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

class ShopDepartmentErrorHandler(private val model: ShopDepartmentNewViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        model.departments.value = listOf()
    }
}
