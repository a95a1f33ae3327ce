package app.core

/** Sorts selected items first. */
class SelectedFirstComparator : Comparator<CartItem> {
    /**
     * Both flags are negated before comparing, so selected items are ordered ahead of unselected
     * ones.
     */
    override fun compare(a: CartItem, b: CartItem): Int =
        compareValues(!a.selected, !b.selected)
}
