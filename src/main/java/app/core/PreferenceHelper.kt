package app.core

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import ru.cynetro.tons.data.model.Credentials

/**
 * The app's SharedPreferences, with in-memory caches of the flags read most often.
 */
class PreferenceHelper(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("tons_pref_file", Context.MODE_PRIVATE)

    val gson = Gson()

    /** Cached KEY_REQUIRED_SHOW_ADVERTISE_PERMISSION; null until first written. */
    var requiredShowAdvertisePermission: Boolean? = null

    /** Credentials last read or written; null until then. */
    var cachedCredentials: Credentials? = null

    /** The user's last device location this run, also stored as KEY_LAST_KNOWN_USER_LOCATION; null until known. */
    var lastKnownLocation: LatLng? = null

    /** Id of the last pushed notification not yet opened; -1 when none. */
    var lastNotificationId: Long
        get() = preferences.getLong(KEY_LAST_NOTIFICATION_ID, -1L)
        set(value) = preferences.edit().putLong(KEY_LAST_NOTIFICATION_ID, value).apply()

    /** Stores the credentials as JSON; null removes them. */
    fun setCredentials(value: Credentials?) {
        cachedCredentials = value
        preferences.edit().putString(KEY_CREDENTIALS, value?.let { gson.toJson(it) }).apply()
    }

    /** The signed-in consumer's id from the stored credentials; null when none are stored. */
    fun getUserId(): Int? = (cachedCredentials
        ?: preferences.getString(KEY_CREDENTIALS, null)?.let { gson.fromJson(it, Credentials::class.java) })
        ?.consumerId?.toInt()

    /** The stored language, the device default (English or Arabic) when none is stored. */
    fun currentLanguage(): String = preferences.getString(KEY_LOCALE, null) ?: StoreInfo.defaultLocale()

    fun setLanguage(language: String) {
        preferences.edit().putString(KEY_LOCALE, language).apply()
    }

    /** While true, the start screen opens the onboarding intro (KEY_REQUIRED_ON_BOARDING_INIT). */
    fun setFirstLaunch(firstLaunch: Boolean) {
        preferences.edit().putBoolean(KEY_REQUIRED_ON_BOARDING_INIT, firstLaunch).apply()
    }

    /** Until shown, the share-location step stays required (KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION). */
    fun setShareLocationShown(shown: Boolean) {
        preferences.edit().putBoolean(KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION, !shown).apply()
    }

    /** Removes every stored value and the caches. */
    fun clear() {
        cachedCredentials = null
        requiredShowAdvertisePermission = null
        preferences.edit().clear().apply()
    }

    companion object {
        private const val KEY_CREDENTIALS = "ru.cynetro.tons.data.local.PreferenceHelper.KEY_CREDENTIALS"
        private const val KEY_LOCALE = "locale"
        private const val KEY_REQUIRED_ON_BOARDING_INIT =
            "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_ON_BOARDING_INIT"
        private const val KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION =
            "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION"
        private const val KEY_LAST_NOTIFICATION_ID = "ru.cynetro.tons.data.local.PreferenceHelper.KEY_LAST_NOTIFICATION_ID"
    }
}
