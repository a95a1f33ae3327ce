package app.core

import ru.cynetro.tons.data.model.Product

/** A product of a department's grid, as SubDepartmentObserver reads a page of them. */
typealias StoreByDepartment = Product
