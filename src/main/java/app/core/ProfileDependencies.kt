/*
 * Bundles a profile API with a coroutine dispatcher as read-only properties.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class ProfileDependencies(val repository: ProfileApi2, val dispatcher: CoroutineDispatcher)
