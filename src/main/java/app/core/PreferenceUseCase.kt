package app.core

/**
 * preferences may be null, so callers must check it before use.
 */
class PreferenceUseCase(val preferenceHelper: PreferenceHelper, val preferences: Preferences?)
