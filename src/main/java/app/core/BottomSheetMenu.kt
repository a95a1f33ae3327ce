package app.core

import ru.cynetro.tons.ui.base.bottomsheetmenu.BottomSheetMenuItem

/** A bottom-sheet menu of [BottomSheetMenuItem] rows. */
interface BottomSheetMenu {
    /** Told the row the user tapped. */
    fun interface Listener {
        fun onItemClick(item: BottomSheetMenuItem)
    }
}
