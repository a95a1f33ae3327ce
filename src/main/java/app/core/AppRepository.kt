package app.core

/** The repository RepositoryBundle6 pairs with its dispatcher; the bundle calls none of its members. */
class AppRepository
