package app.core

/** Remembers which entry a list shows; -1 while none is chosen. */
class SelectionTarget {
    var selectedIndex: Int = -1
        private set

    fun selectIndex(index: Int) {
        selectedIndex = index
    }
}
