package app.core

/**
 * What a list page shows: the loading view, its content, the error view or the empty view.
 */
enum class UiState {
    LOADING,
    CONTENT,
    ERROR,
    EMPTY
}
