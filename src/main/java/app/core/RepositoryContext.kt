package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds a PhoneRepository and a CoroutineDispatcher; both are fixed at construction.
 */
class RepositoryContext(val repository: PhoneRepository, val dispatcher: CoroutineDispatcher)
