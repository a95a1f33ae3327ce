/*
 * Exposes an order item and its optional names together as one credit-item source pair.
 */
package app.core

import ru.cynetro.tons.data.model.OrderItem

class OrderItemSelection(
  val orderItem: OrderItem,
  val names: List<String>?
) : CreditItemSource {

  override val viewType = 0

  @Suppress("RemoveExplicitTypeArguments")
  override val data get() = Pair<OrderItem, List<String>?>(orderItem, names)
}
