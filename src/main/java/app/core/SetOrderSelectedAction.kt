/*
 * Zero-argument action that passes the stored selected flag and the order's id to
 * CartViewModel.selectOrder when invoked.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.cart.CartViewModel

class SetOrderSelectedAction(
    @JvmField val model: CartViewModel,
    @JvmField val selected: Boolean,
    @JvmField val order: Order
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        model.selectOrder(selected, order.id)
    }
}
