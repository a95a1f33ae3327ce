package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import ru.cynetro.tons.data.model.UpdateAppInfo

class AppUpdateRepository(private val source: FirebaseRemoteConfig) : UpdatePriorityProvider {

    /**
     * Returns null on malformed or missing config, or when no entry qualifies.
     */
    override fun latestUpdatePriority(): Int? {
        val info = try {
            val gson = GsonBuilder().create()
            // Active value first, then the default one, else an empty string, which Gson reads as
            // null, so the result becomes null.
            val json = source.getString("updates")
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
            source.getBoolean("enableGeofencingPolygonsRelease")
        else
            source.getBoolean("enableGeofencingPolygonsStaging")
}
