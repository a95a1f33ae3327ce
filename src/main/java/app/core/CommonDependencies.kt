/*
 * Holder that bundles the preference helper, repository bundle and coroutine dispatcher so they
 * can be passed around as one read-only object.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class CommonDependencies(
    preferenceHelper: PreferenceHelper,
    repositoryBundle: RepositoryBundle,
    dispatcher: BaseDispatcher
) {
    val preferenceHelper: PreferenceHelper
    val repositoryBundle: RepositoryBundle
    val dispatcher: BaseDispatcher

    init {
        this.preferenceHelper = preferenceHelper
        this.repositoryBundle = repositoryBundle
        this.dispatcher = dispatcher
    }
}
