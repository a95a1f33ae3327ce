package app.core

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import ru.cynetro.tons.data.model.UpdateAppInfo

class AppUpdateRepository(private val source: ConfigSource) : UpdatePriorityProvider {

    init {
        source.config().addListener(ConfigListener(this))
    }

    /**
     * Returns null on malformed or missing config, or when no entry qualifies.
     */
    override fun latestUpdatePriority(): Int? {
        val info = try {
            val gson = GsonBuilder().create()
            val storage = source.storage
            // Active value first, then the default one, else an empty string
            var json = ConfigStorage.readString(storage.activeValues, "updates")
            if (json != null) {
                // Listeners are notified only when the active value is used, not the default.
                storage.notifyListeners("updates", ConfigStorage.readAll(storage.activeValues))
            } else {
                json = ConfigStorage.readString(storage.defaultValues, "updates")
                if (json == null) {
                    ConfigStorage.logMissingValue("updates", "String")
                    // Gson reads an empty string as null, so the result becomes null.
                    json = ""
                }
            }
            gson.fromJson(json, UpdateAppInfo::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        // Only versionCode above 2789 counts; priorities 1 and 3 among those return 3.
        return info?.updates
            ?.filter { it.versionCode > 2789 }
            ?.maxByOrNull { it.updatePriority }
            ?.updatePriority
    }

    override fun isGeofencingPolygonsEnabled() =
        if ("release" == "release")
            source.isEnabled("enableGeofencingPolygonsRelease")
        else
            source.isEnabled("enableGeofencingPolygonsStaging")
}
