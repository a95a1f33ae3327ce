package app.core

/** Shows the favourites screen's empty state once its list holds no product any more. */
class FavoritesEmptyStateUpdater(private val fragment: FavoritesFragment) {
    fun update() {
        if (fragment.adapter().listedProducts().isEmpty()) fragment.showState(UiState.EMPTY)
    }
}
