/*
 * Groups a data source provider, app dependencies and a coroutine dispatcher to pass together.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class ServiceBundle(
    val dataSourceProvider: DataSourceProvider,
    val appDependencies: AppDependencies,
    val baseDispatcher: BaseDispatcher
)
