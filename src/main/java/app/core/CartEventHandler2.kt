/*
 * Handles a tap on a cart row. It first redraws that row in the cart adapter. A product then opens
 * the add-note screen with its id, amount and first category id, and a special request has its
 * quantity updated through the activity.
 */
package app.core

import android.content.Intent
import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.addnote.AddNoteActivity
import ru.cynetro.tons.ui.cart.CartActivity

internal class CartEventHandler2(private val activity: CartActivity) :
    Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(item: Any) {
        // Any value that is not a CartItem is ignored: nothing is redrawn and nothing opens.
        val cartItem: CartItem = item as? CartItem ?: return
        val adapter: CartAdapter? = activity.cartAdapter
        if (adapter != null) {
            val indexOfChanged = adapter.positionOf(cartItem)
            // positionOf gives -1 when the item is not in the adapter, and then no row is redrawn.
            if (indexOfChanged != -1) adapter.notifyItemChanged(indexOfChanged)
        }
        if (cartItem is CartItem.ProductCartItem) {
            val line = cartItem.lineItem
            val productId = line.product?.id
            if (productId != null) {
                val id = productId.toInt()
                val quantity = line.quantity
                // Only the first category is sent. With no product or no categories, the category
                // extra is null.
                val category = line.product?.categories?.firstOrNull()
                val categoryId = category?.id
                val intent: Intent = Intent(activity, AddNoteActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", id)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_AMOUNT", quantity)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_ID", categoryId)
                activity.startActivity(intent)
            }
        } else if (cartItem is CartItem.SpecialRequestCartItem) {
            val productId = cartItem.specialRequest.id ?: return
            val id = productId.toInt()
            val quantity: String? = cartItem.specialRequest.quantity
            activity.updateQuantity(id, if (quantity != null) quantity.toDouble() else 1.0)
        }
    }
}
