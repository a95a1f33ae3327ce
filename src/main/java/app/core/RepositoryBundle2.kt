package app.core

/** The profile API with its dispatcher, as GetProfileV3Coroutine names the bundle. */
typealias RepositoryBundle2 = common.ProfileSource
