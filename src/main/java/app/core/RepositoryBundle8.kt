package app.core

/**
 * Pairs a PhoneRepository with preferences that may be null.
 */
class RepositoryBundle8(val repository: PhoneRepository, val preferences: AppPreferences?)
