package app.core

import app.core.s45

/** Sorts selected items first. */
class SelectedFirstComparator : Comparator<CartItem> {
    /**
     * Both flags are negated before comparing, so selected items are ordered ahead of unselected
     * ones.
     */
    override fun compare(a: CartItem, b: CartItem): Int =
        s45.Numbat(!a.selected, !b.selected)
}
