/*
 * Holds a core module, a dependency and a coroutine dispatcher together as read-only properties.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class AppDependencies5(
    val coreModule: CoreModule,
    val dependency: Dependency,
    val preferences: CoroutineDispatcher,
)
