/*
 * Keeps a mutable set of okhttp Route values under the RegisteredObserver alias, so duplicates are
 * stored once.
 */
package app.core

import okhttp3.Route as RegisteredObserver

class ObserverRegistry {
    val observers: MutableSet<RegisteredObserver> = mutableSetOf()
}
