/*
 * Declares two scaling options, FILL and FIT, as enum constants.
 */
package app.core

enum class ScaleMode {
    FILL, FIT
}
