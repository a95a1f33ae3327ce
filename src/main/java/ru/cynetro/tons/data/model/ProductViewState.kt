/*
 * Declares a closed set of five product view states.
 */
package ru.cynetro.tons.data.model

enum class ProductViewState {
    OUT_OF_STOCK, ZERO, ONE, FEW, PROGRESS
}
