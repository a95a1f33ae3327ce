/*
 * Plain enum of three match modes, with no behaviour of its own.
 */
package app.core

enum class MatchMode {
    EXACT, INEXACT, AUTOMATIC
}
