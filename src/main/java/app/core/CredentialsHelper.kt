package app.core

import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Language
import ru.cynetro.tons.data.model.Profile

open class CredentialsHelper(val preferenceHelper: PreferenceHelper) {

    var needsPreferenceRead: Boolean = true

    var credentials: Credentials? = null

    /** The preferences the credentials live in, as LogOutContinuation names them. */
    val preferences get() = preferenceHelper

    /** The signed-in customer's credentials held in memory; null forgets them (LogOutContinuation). */
    var user: Credentials?
        get() = credentials
        set(value) { credentials = value }

    /** Whether a session token is held; false makes the next load read the preferences again (LogOutContinuation). */
    var isAuthorized: Boolean
        get() = isLoggedIn()
        set(value) { if (!value) needsPreferenceRead = true }


    open fun isLoggedIn(): Boolean = !loadCredentials()?.authToken.isNullOrBlank()

    open fun isLoggedOut(): Boolean = loadCredentials()?.authToken.isNullOrBlank()

    /**
     * In-memory credentials win. Otherwise preferences are read, falling back to raw JSON, and
     * JSON that fails to parse yields null.
     */
    open fun loadCredentials(): Credentials? {
        var c = credentials
        if (c == null) {
            if (needsPreferenceRead) {
                c = preferenceHelper.cachedCredentials

                if (c == null) {
                    val s = preferenceHelper.preferences.getString("ru.cynetro.tons.data.local.PreferenceHelper.KEY_CREDENTIALS", "")
                    c = try {
                        preferenceHelper.gson.fromJson(s, Credentials::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    preferenceHelper.cachedCredentials = c
                }
            }
            // Credentials lacking a first name or an auth token are dropped, as if none were
            // stored.
            if (c?.firstName.isNullOrBlank()) {
                c = null
            } else if (c?.authToken.isNullOrBlank()) {
                c = null
            }
            // After a failed load, later calls skip preferences until saveCredentials sets this
            // back to true.
            needsPreferenceRead = c != null
            preferenceHelper.setCredentials(c)
            credentials = c
        }
        return c
    }

    /** Keeps a session's [token] with the [email] (LogInCoroutine's sessionStore); a session without one keeps nothing. */
    fun saveToken(email: String, token: String?) {
        token?.let { saveCredentials(email, it) }
    }

    open fun saveCredentials(email: String, token: String) {
        this.needsPreferenceRead = true
        credentials = Credentials(email = email, authToken = token)
        preferenceHelper.setCredentials(credentials)
    }

    /**
     * With no loaded credentials nothing is copied, and a Credentials with an empty email is
     * returned. Missing profile fields become 0, empty or the English alias.
     */
    /**
     * The credentials for a fetched [profile] over the stored session, as GetUserData maps it; the
     * account screen stores them when they differ (CredentialsUpdater).
     */
    fun map(profile: Profile): Credentials = loadCredentials()?.copy(
            consumerId = profile.id ?: 0L,
            firstName = profile.firstName ?: "",
            lastName = profile.lastName ?: "",
            iban = profile.iban ?: "",
            phone = profile.phone ?: "",
            language = profile.language ?: Language.ENGLISH.alias
    ) ?: Credentials(email = "")

    /** The credentials held now (CredentialsUpdater). */
    fun currentCredentials(): Credentials? = loadCredentials()

    /** Keeps [credentials] in memory and in the preferences (CredentialsUpdater). */
    fun saveCredentials(credentials: Credentials) {
        this.credentials = credentials
        preferenceHelper.setCredentials(credentials)
    }

    /** Keeps a fetched [profile] as the stored credentials ([map]), as refreshUserData saves it; the app's language stays. */
    fun save(profile: Profile) = saveCredentials(map(profile))

    open fun setProfile(profile: Profile): Credentials {
        credentials = credentials?.copy(
                consumerId = profile.id ?: 0L,
                firstName = profile.firstName ?: "",
                lastName = profile.lastName ?: "",
                iban = profile.iban ?: "",
                phone = profile.phone ?: "",
                language = profile.language ?: Language.ENGLISH.alias
        )
        preferenceHelper.setCredentials(credentials)
        preferenceHelper.setLanguage(profile.language ?: Language.ENGLISH.alias)
        return credentials ?: Credentials(email = "")
    }
}
