package app.core

import ru.cynetro.tons.databinding.ItemProductCartBinding

class GestureHandler(binding: ItemProductCartBinding, onItemClick: (CartItem) -> Unit, onQuantityChanged: (CartItem, Double) -> Unit, onTotalChanged: (CartItem, Double) -> Unit) :
    ProductViewHolder2(binding, onItemClick, onQuantityChanged, onTotalChanged) {
    /**
     * The product row shown; the adapter sets it on every bind.
     */
    var cartItem: CartItem.ProductCartItem? = null
}
