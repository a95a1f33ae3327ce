/*
 * Models cart rows as three kinds that share a mutable selected flag. Because that flag lives in
 * the base class body, data-class equals, hashCode and copy ignore it.
 */
package app.core

import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.SpecialRequestData

sealed class CartItem {

    /** Whether the row is selected; [SelectedFirstComparator] orders selected rows first. */
    var selected: Boolean = false

    data class ProductCartItem(
        val lineItem: LineItem
    ) : CartItem()

    data class SpecialRequestCartItem(
        val specialRequest: SpecialRequestData
    ) : CartItem()

    data class ReducingProgressCartItem(
        val progress: Int,
        val model: ReductionModel
    ) : CartItem()
}
