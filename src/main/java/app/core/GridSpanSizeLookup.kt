package app.core

import androidx.recyclerview.widget.GridLayoutManager

/**
* Модифицирует размер каждого элемента сетки в зависимости от его типа.
*/
class GridSpanSizeLookup(private val adapter: DepartmentsAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when (adapter.items[position].viewType) {
            // Types 0 and 1 take 3 spans each; three type-2 items share that width.
            0, 1 -> 3
            2 -> 1
            else -> -1
        }
    }
}
