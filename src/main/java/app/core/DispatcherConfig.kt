package app.core

/**
 * Dispatchers for main-thread, IO and default work, each with a default value.
 */
class DispatcherConfig(
    val main: BaseDispatcher = MainDispatcherHolder.main,
    val io: BaseDispatcher = RequestDefaults.io,
    val default: BaseDispatcher = RequestDefaults.default
)
