package app.core

/**
 * Selection callback that discards the chosen options and does nothing.
 */
object SelectedListIgnorer: Function1<List<SelectOption>, Unit> {
    override operator fun invoke(options: List<SelectOption>) {
    }
}
