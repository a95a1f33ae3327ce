/*
 * Declares three overflow strategies whose ordinals run 0 to 2 in the listed order.
 */
package app.core

enum class OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
