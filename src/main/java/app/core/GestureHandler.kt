package app.core

class GestureHandler(binding: GuidelineCardBinding, onItemClick: (CartItem) -> Unit, onIncrease: (CartItem, Double) -> Unit, onDecrease: (CartItem, Double) -> Unit) :
    ProductViewHolder2(binding, onItemClick, onIncrease, onDecrease) {
    /**
     * Starts null; nothing in this class assigns it.
     */
    var entry: CartItem.Entry? = null
}
