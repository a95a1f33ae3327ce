/*
 * Lists the states a store's status can take: open, closed, busy or unknown.
 */
package app.core

enum class StoreStatus {
    OPEN,
    CLOSED,
    BUSY,
    UNKNOWN
}
