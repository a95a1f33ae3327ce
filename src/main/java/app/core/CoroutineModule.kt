package app.core

/**
 * Constants for coroutines
 */
object CoroutineModule {
    /**
     * Default [Delay] taken from [AppDispatchers].
     */
    val delay: Delay = AppDispatchers.DEFAULT
}
