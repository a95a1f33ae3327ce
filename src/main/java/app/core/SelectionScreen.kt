package app.core

/** A screen whose list lets the user select rows; AdapterResetObserver empties it. */
interface SelectionScreen {
    val adapter: SelectionAdapter<*, *>
}
