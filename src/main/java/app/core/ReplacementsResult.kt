package app.core

import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product

/** A page of possible replacements (PossibleReplacementsObserver3): its products and whether more follow. */
typealias ReplacementsResult = ListUIModel<Product>

val ReplacementsResult.products: List<Product>
    get() = list

val ReplacementsResult.hasReplacements: Boolean
    get() = hasMore
