package app.core

class ObserverRegistry {
    /**
     * Being a set, adding an equal observer twice keeps one entry.
     */
    val observers: MutableSet<RegisteredObserver> = mutableSetOf()
}
