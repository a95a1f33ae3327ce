package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import java.io.StringReader
import java.util.Locale

import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Language

/**
 * Three separate preference files are used; clearOrderIds empties only the order ids file, leaving
 * this one and the guest carts file as they are.
 */
class StoreInfo(
    context: Context,
) {
    val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
    val orderIdsPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_ORDER_IDS, Context.MODE_PRIVATE)
    val guestCartsPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_GUEST_CARTS, Context.MODE_PRIVATE)

    val gson = Gson()

    companion object {
        private const val PREF_FILE = "tons_pref_file"
        private const val PREF_FILE_ORDER_IDS = "tons_pref_file_order_ids"
        private const val PREF_FILE_GUEST_CARTS = "tons_pref_file_guest_carts"
        private const val KEY_CREDENTIALS = "ru.cynetro.tons.data.local.PreferenceHelper.KEY_CREDENTIALS"
        private const val KEY_REQUIRED_ON_BOARDING_INIT =
            "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_ON_BOARDING_INIT"
        private const val KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION =
            "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION"
        private const val KEY_UPDATE_WEBENGAGE =
            "ru.cynetro.tons.data.local.PreferenceHelper.KEY_UPDATE_WEBENGAGE"
        private const val KEY_IS_UPDATE_CHAT =
            "ru.cynetro.tons.data.local.PreferenceHelper.KEY_IS_UPDATE_CHAT"
        private const val KEY_IS_USER_IDENTIFIED =
            "ru.cynetro.tons.data.local.PreferenceHelper.KEY_IS_USER_IDENTIFIED"
        private const val KEY_SELECTED_AREA_OR_ADDRESS =
            "ru.cynetro.tons.data.local.PreferenceHelper.SELECTED_AREA_OR_ADDRESS_KEY"
        private const val KEY_SELECTED_AREA_OR_ADDRESS_ENUM_NAME =
            "ru.cynetro.tons.data.local.PreferenceHelper.SELECTED_AREA_OR_ADDRESS_ENUM_NAME_KEY"
        private const val KEY_STORE_ID = "store_id"
        private const val KEY_ORDER_ID = "order_id_"
        private const val KEY_STORE_NAME = "store_name"
        private const val KEY_AREA_ID = "area_id"
        private const val KEY_AREA_NAME = "area_name"
        private const val KEY_NOTIFICATION_ID_LONG = "notification_id_long"
        private const val KEY_RECENT_SEARCHES = "recent_searches"
        private const val KEY_LOCALE = "locale"

        /** The process-wide instance (StoreHolder's, as the application made it), made here when there is none yet. */
        @JvmStatic
        fun of(context: Context): StoreInfo =
            StoreHolder.storeInfo ?: StoreInfo(context).also { StoreHolder.storeInfo = it }

        // Device language if it is English or Arabic, English otherwise.
        @JvmStatic
        fun defaultLocale(): String {
            val language = Locale.getDefault().language
            val english = Language.ENGLISH
            return if (language != english.alias && language != Language.ARABIC.alias) {
                english.alias
            } else {
                language
            }
        }
    }

    /**
     * In-memory caches, null until the first load or save. Save methods compare against these, so
     * the first save of each value always writes.
     */
    var storeId: Int? = null
    var orderId: Int? = null
    var isUpdateWebEngage: Boolean? = null
    var isUpdateChat: Boolean? = null
    var isUserIdentified: Boolean? = null
    var areaId: Int? = null
    var areaName: String? = null
    var credentials: Credentials? = null
    var storeName: String? = null
    var notificationId: Long? = null
    var locale: String? = null
    var cachedFlag: Boolean? = null
    var location: LatLng? = null

    fun loadStoreId(): Int {
        // A stored -1 is not kept as final: until a real id is found, every call reads the file
        // again. The other loaders keep -1 once it is read.
        if(storeId == null || storeId == -1) {
            storeId = prefs.getInt(KEY_STORE_ID, -1)
        }
        return storeId ?: -1
    }
    
    fun loadAreaId(): Int {
        if(areaId == null) {
            areaId = prefs.getInt(KEY_AREA_ID, -1)
        }
        return areaId ?: -1
    }

    fun loadAreaName(): String {
        if(areaName == null) {
            areaName = prefs.getString(KEY_AREA_NAME, "")
        }
        return areaName.orEmpty()
    }

    /** The chosen store's id ([loadStoreId]), as the product search reports it. */
    val id: Int get() = loadStoreId()

    /** The chosen store's name ([loadStoreName]), as the product search reports it. */
    val name: String get() = loadStoreName()

    fun loadStoreName(): String {
        if(storeName == null) {
            storeName = prefs.getString(KEY_STORE_NAME, "")
        }
        return storeName.orEmpty()
    }

    fun loadNotificationId(): Long {
        if(notificationId == null) {
            notificationId = prefs.getLong(KEY_NOTIFICATION_ID_LONG, -1)
        }
        return notificationId ?: -1
    }

    fun loadOrderIdFromGuestCarts(): Int {
        // Both order id loaders fill the same orderId field, so after either one runs, the other
        // returns that value without reading its own file.
        if(orderId == null) {
            // The key is "order_id_" plus the store id; store 42 gives order_id_42, and a missing
            // store id gives order_id_-1.
            orderId = guestCartsPrefs.getInt(KEY_ORDER_ID + loadStoreId(), -1)
        }
        return orderId ?: -1
    }

    /** Whether the device's push token still has to be sent on (support chat and the backend). */
    fun setPushTokenUpdateRequired(required: Boolean) {
        prefs.edit().putBoolean("is_need_send_push_token", required).apply()
    }

    fun clearOrderIds() {
        // Resetting the cache makes the next load read the files again.
        orderId = null
        orderIdsPrefs.edit().clear().apply()
    }

    /** A guest's cart id for the current store ([loadOrderIdFromGuestCarts] reads it); it outlives [clearOrderIds]. */
    fun saveGuestCartId(value: Int) {
        orderId = value
        guestCartsPrefs.edit().putInt(KEY_ORDER_ID + loadStoreId(), value).apply()
    }

    /** The guest's cart id of the current store as the guest slot keeps it, whatever is cached; -1 for none. */
    fun loadGuestCartId(): Int = guestCartsPrefs.getInt(KEY_ORDER_ID + loadStoreId(), -1)

    fun loadOrderIdFromOrderIds(): Int {
        if(orderId == null) {
            orderId = orderIdsPrefs.getInt(KEY_ORDER_ID + loadStoreId(), -1)
        }
        return orderId ?: -1
    }

    fun loadLocale(): String {
        if(locale == null) {
            locale = prefs.getString(KEY_LOCALE, defaultLocale())
        }
        return locale ?: defaultLocale()
    }

    fun loadRecentSearches() = run {
        // A missing or empty entry yields a new empty list. The result is not cached, so each call
        // parses the JSON again.
        val jsonString = prefs.getString(KEY_RECENT_SEARCHES, "")
        if (jsonString.isNullOrEmpty())
            mutableListOf<String>()
        else
            gson.fromJson<List<String>>(
                StringReader(jsonString),
                List::class.java
            ).toMutableList()
    }

    fun saveCredentials(value: Credentials?) {
        // Only the in-memory value is compared; saving null always removes any stored entry.
        if(value != null && value == credentials) return
        if(value == null) {
            prefs.edit().remove(KEY_CREDENTIALS).apply()
        } else if (value != null){
            val json = gson.toJson(value)
            prefs.edit().putString(KEY_CREDENTIALS, json).apply()
        }
        credentials = value
    }

    fun saveRequiredOnBoardingInit(value: Boolean) {
        prefs.edit().putBoolean(KEY_REQUIRED_ON_BOARDING_INIT, value).apply()
    }

    fun saveRequiredOnBoardingShareLocation(value: Boolean) {
        prefs.edit().putBoolean(KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION, value).apply()
    }

    fun saveIsUpdateWebEngage(value: Boolean) {
        if(value == isUpdateWebEngage) return
        isUpdateWebEngage = value
        prefs.edit().putBoolean(KEY_UPDATE_WEBENGAGE, value).apply()
    }

    fun saveIsUpdateChat(value: Boolean) {
        if(value == isUpdateChat) return
        isUpdateChat = value
        prefs.edit().putBoolean(KEY_IS_UPDATE_CHAT, value).apply()
    }

    fun saveIsUserIdentified(value: Boolean) {
        if(value == isUserIdentified) return
        isUserIdentified = value
        prefs.edit().putBoolean(KEY_IS_USER_IDENTIFIED, value).apply()
    }

    fun saveAreaId(value: Int) {
        if(this.areaId == value) return
        this.areaId = value
        prefs.edit().putInt(KEY_AREA_ID, value).apply()
    }

    fun saveNotificationId(value: Long) {
        if(this.notificationId == value) return
        this.notificationId = value
        prefs.edit().putLong(KEY_NOTIFICATION_ID_LONG, value).apply()
    }

    fun saveOrderId(value: Int) {
        if(this.orderId == value) return
        this.orderId = value
        orderIdsPrefs.edit().putInt(KEY_ORDER_ID + loadStoreId(), value).apply()
    }

    /**
     * Both keys go in one edit and are applied together; a null enumName removes that key.
     */
    fun saveSelectedAreaOrAddress(value: Int, enumName: String?) =
        prefs.edit()
            .putString(KEY_SELECTED_AREA_OR_ADDRESS_ENUM_NAME, enumName)
            .putInt(KEY_SELECTED_AREA_OR_ADDRESS, value)
            .apply()

    /** Id saved by saveSelectedAreaOrAddress, -1 when none is saved. */
    /** The id of the address (or area) this session has selected ([loadSelectedAreaOrAddress]). */
    fun userId(): Int = loadSelectedAreaOrAddress()

    /** The selected address's id ([loadSelectedAreaOrAddress]), as the address paging marks it. */
    fun selectedId(): Int = loadSelectedAreaOrAddress()

    fun loadSelectedAreaOrAddress(): Int = prefs.getInt(KEY_SELECTED_AREA_OR_ADDRESS, -1)

    /** The kind saveSelectedAreaOrAddress stored with the id ("ADDRESS" or "AREA"); null when none. */
    fun loadSelectedKind(): String? = prefs.getString(KEY_SELECTED_AREA_OR_ADDRESS_ENUM_NAME, null)

    /** The chosen area or address id (LogOutContinuation keeps it over a sign-out). */
    fun areaId(): Int = loadSelectedAreaOrAddress()

    /** Stores the chosen area or address id with its kind ([saveSelectedAreaOrAddress]). */
    fun saveValue(value: Int, enumName: String?) = saveSelectedAreaOrAddress(value, enumName)

    /** Keeps the stored credentials with [token] as their session token; null ends the session here. */
    fun setToken(token: String?) = saveCredentials(credentials?.copy(authToken = token))

    /** Whether analytics knows the customer ([saveIsUserIdentified]). */
    fun setIdentified(value: Boolean) = saveIsUserIdentified(value)

    fun saveAreaName(areaName: String) {
        if(this.areaName == areaName) return
        this.areaName = areaName
        prefs.edit().putString(KEY_AREA_NAME, areaName).apply()
    }
    
    fun saveStoreName(value: String?) {
        if(this.storeName == value) return
        this.storeName = value
        // commit writes on the calling thread before returning; a null value removes the key.
        prefs.edit().putString(KEY_STORE_NAME, value).commit()
    }

    @SuppressLint("ApplySharedPref")
    fun saveLocale(locale: String) {
        if (this.locale == locale) return
        this.locale = locale
        // Written with commit so the new locale is on disk before this returns.
        prefs.edit().putString(KEY_LOCALE, locale).commit()
    }

    // The names the app's other callers give the same preferences and caches.

    /** The preference file itself ("tons_pref_file"). */
    val preferences: SharedPreferences get() = prefs

    /** Cached KEY_REQUIRED_SHOW_ADVERTISE_PERMISSION; null until first written. */
    var requiredShowAdvertisePermission: Boolean? = null

    /** The credentials cache. */
    var cachedCredentials: Credentials?
        get() = credentials
        set(value) { credentials = value }

    /** The user's last device location this run; null until known. */
    var lastKnownLocation: LatLng?
        get() = location
        set(value) { location = value }

    /** Id of the last pushed notification not yet opened; -1 when none. */
    var lastNotificationId: Long
        get() = loadNotificationId()
        set(value) = saveNotificationId(value)

    /** Stores the credentials as JSON; null removes them. */
    @JvmName("storeCredentials")
    fun setCredentials(value: Credentials?) = saveCredentials(value)

    /** The signed-in consumer's id from the stored credentials; null when none are stored. */
    fun getUserId(): Int? = (credentials
        ?: prefs.getString(KEY_CREDENTIALS, null)?.let { gson.fromJson(it, Credentials::class.java) })
        ?.consumerId?.toInt()

    /** The stored language, the device default (English or Arabic) when none is stored. */
    fun currentLanguage(): String = loadLocale()

    /** The app's language ([currentLanguage]), as GetUserData's locale store reads it. */
    fun language() = currentLanguage()

    fun setLanguage(language: String) = saveLocale(language)

    /** The app's language ([currentLanguage]), as refreshUserData reads it. */
    val language: String get() = currentLanguage()

    /** Whether the signed-in customer's data still has to be loaded again; refreshUserData clears it once it has. */
    var refreshRequired: Boolean
        get() = prefs.getBoolean("is_need_refresh_user_data", true)
        set(value) = prefs.edit().putBoolean("is_need_refresh_user_data", value).apply()

    /** Whether the customer's data went out to analytics since the last refresh; refreshUserData clears it. */
    var analyticsSent: Boolean
        get() = prefs.getBoolean("is_analytics_sent", false)
        set(value) = prefs.edit().putBoolean("is_analytics_sent", value).apply()

    /** While true, the start screen opens the onboarding intro. */
    fun setFirstLaunch(firstLaunch: Boolean) = saveRequiredOnBoardingInit(firstLaunch)

    /** Until shown, the share-location step stays required. */
    fun setShareLocationShown(shown: Boolean) = saveRequiredOnBoardingShareLocation(!shown)

    /** Removes every stored value of this file and the caches. */
    fun clear() {
        storeId = null; orderId = null; isUpdateWebEngage = null; isUpdateChat = null; isUserIdentified = null
        areaId = null; areaName = null; credentials = null; storeName = null; notificationId = null; locale = null
        cachedFlag = null; location = null; requiredShowAdvertisePermission = null
        prefs.edit().clear().apply()
    }

    fun setStoreAddress(address: String) {
        prefs.edit().putString("store_address", address).apply()
    }

    fun getStoreAddress(): String? = prefs.getString("store_address", null)
    
}
