/*
 * Keeps recent search strings as a JSON list in shared preferences under "recent_searches",
 * loading the list again for every read or change. Adding a value that is already present moves it
 * to the end instead of duplicating it.
 */
package app.core

import com.google.gson.reflect.TypeToken

class RecentSearchStore(val preferenceHelper: StoreInfo) : RecentItemsStore {

    override fun remove(value: String) {
        val arr = preferenceHelper.loadRecentSearches()
        if (arr.contains(value)) {
            // Removes every entry the matcher accepts, so all copies of the value go.
            arr.removeAll(EqualsStringMatcher(value))
        }

        val v = preferenceHelper.gson.toJson(arr, arr.javaClass)
        preferenceHelper.prefs.edit()
            .putString("recent_searches", v)
            .apply()
    }

    override fun add(value: String) {
        val arr = preferenceHelper.loadRecentSearches()
        if (arr.contains(value)) {
            arr.removeAll(EqualsStringMatcher(value))
        }

        // Keep only the ten most recent entries, dropping the oldest first.
        arr.add(value)
        // Example: ten stored entries plus a new eleventh gives size 11, so index 0, the oldest,
        // is dropped; re-adding an existing value never trims because its copy was removed first.
        if (arr.size > 10) {
            arr.removeAt(0)
        }

        val ty = object : TypeToken<ArrayList<String>>() {}.type
        val v = preferenceHelper.gson.toJson(arr, ty)
        preferenceHelper.prefs.edit()
            .putString("recent_searches", v)
            .apply()
    }

    override val items: List<String>
        get() {
            return preferenceHelper.loadRecentSearches()
        }

}
