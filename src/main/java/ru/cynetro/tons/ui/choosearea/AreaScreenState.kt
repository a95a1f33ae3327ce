package ru.cynetro.tons.ui.choosearea

/**
 * Which of the area screen's loader, list and error view is shown.
 */
enum class AreaScreenState {
    LOADING,
    CONTENT,
    ERROR
}
