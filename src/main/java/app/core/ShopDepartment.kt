package app.core

import ru.cynetro.tons.ui.shopdepartmentnew.SubcategoryUiModel

/** A department of the department page: one of its subcategory chips (DepartmentListObserver's list). */
typealias ShopDepartment = SubcategoryUiModel
