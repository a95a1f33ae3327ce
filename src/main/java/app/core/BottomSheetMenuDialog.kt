package app.core

/** A bottom-sheet menu ([ReplacementBottomSheet]); a [Host] row hands a picked item's id to its listener. */
object BottomSheetMenuDialog {
    interface Host {
        val listener: ReplacementBottomSheet.OnReplacementSelectedListener
    }
}
