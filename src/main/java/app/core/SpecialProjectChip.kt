package app.core

/** A special project's chip on the product grid, as ShopSubDepartmentObserver hands the chips to the view model. */
class SpecialProjectChip
