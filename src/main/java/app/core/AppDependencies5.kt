package app.core

import kotlinx.coroutines.CoroutineDispatcher as Preferences

/**
 * Groups the three shared dependencies and adds no behavior of its own.
 */
class AppDependencies5(
    val coreModule: CoreModule,
    val dependency: Dependency,
    val preferences: Preferences,
)
