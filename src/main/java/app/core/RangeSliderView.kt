package app.core

class RangeSliderView(binding: GuidelineCardBinding,
                    onItemClick: (CartItem) -> Unit,
                    onItemChange: (CartItem, Double) -> Unit
) : ProductViewHolder2(binding, onItemClick, onItemChange) {

    /**
     * Starts null, and nothing in this class assigns it.
     */
    var selection: CartItem.Selection? = null
}
