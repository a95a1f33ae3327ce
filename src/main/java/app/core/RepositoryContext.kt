package app.core

/**
 * Holds a PhoneRepository and a BaseDispatcher; both are fixed at construction.
 */
class RepositoryContext(val repository: PhoneRepository, val dispatcher: BaseDispatcher)
