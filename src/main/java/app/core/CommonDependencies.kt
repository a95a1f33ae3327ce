package app.core

import kotlinx.coroutines.CoroutineDispatcher

class CommonDependencies(
    preferenceHelper: PreferenceHelper,
    repositoryBundle: RepositoryBundle,
    dispatcher: CoroutineDispatcher
) {
    val preferenceHelper: PreferenceHelper
    val repositoryBundle: RepositoryBundle
    val dispatcher: CoroutineDispatcher

    /**
     * The init block copies each constructor argument into its same-named read-only property.
     */
    init {
        this.preferenceHelper = preferenceHelper
        this.repositoryBundle = repositoryBundle
        this.dispatcher = dispatcher
    }
}
