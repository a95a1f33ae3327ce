package app.core

/**
 * The graph's module of the app-wide pieces, as [AppDependencies5] groups it with the transport factory and the
 * dispatcher.
 */
class CoreModule
