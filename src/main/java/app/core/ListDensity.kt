/*
 * Names the two densities a list can use: COMPACT or LARGE.
 */
package app.core

enum class ListDensity {
    COMPACT,
    LARGE,
}
