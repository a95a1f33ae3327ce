package app.core

import ru.cynetro.tons.databinding.ItemProductCartBinding

class RangeSliderView(binding: ItemProductCartBinding,
                    onItemClick: (CartItem) -> Unit,
                    onQuantityChanged: (CartItem, Double) -> Unit
) : ProductViewHolder2(binding, onItemClick, onQuantityChanged) {

    /**
     * The special request shown; the adapter sets it on every bind.
     */
    var cartItem: CartItem.SpecialRequestCartItem? = null
}
