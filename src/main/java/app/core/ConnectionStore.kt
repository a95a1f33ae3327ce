package app.core

/** Keeps where the conversation kit's connection stands; ConnectivityObserver tells it each change. */
interface ConnectionStore {
    suspend fun update(action: StoreAction)

    companion object {
        /** Keeps nothing: the store a ConnectivityObserver has before the kit takes its changes. */
        val NONE: ConnectionStore = object : ConnectionStore {
            override suspend fun update(action: StoreAction) {}
        }
    }
}
