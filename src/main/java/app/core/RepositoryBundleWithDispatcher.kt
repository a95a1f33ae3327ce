package app.core

/**
 * Pairs a repository bundle with a dispatcher so both are passed together.
 */
class RepositoryBundleWithDispatcher(
    val repositoryBundle: RepositoryBundle2,
    val dispatcher: BaseDispatcher,
)
