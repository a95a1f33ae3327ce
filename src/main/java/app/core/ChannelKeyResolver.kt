package app.core

import android.util.Base64
import com.squareup.moshi.Moshi

/**
 * Reads the support channel's key: a base64 JSON object whose "settings_url" names where the
 * channel's settings are fetched.
 */
object ChannelKeyResolver {

    /** What a channel key holds: [channelKey] is the address of the channel's settings it names. */
    data class ChannelKeyFields(val channelKey: String)

    /** The key's fields, or null when the channel key is empty or names no settings URL. */
    fun resolve(channelConfig: ChannelConfig, moshi: Moshi): ChannelKeyFields? {
        val json = try {
            String(Base64.decode(channelConfig.channelKey, Base64.DEFAULT))
        } catch (e: IllegalArgumentException) {
            return null
        }
        val fields = try {
            moshi.adapter(Map::class.java).fromJson(json)
        } catch (e: Exception) {
            null
        }
        val settingsUrl = fields?.get("settings_url") as? String ?: return null
        return ChannelKeyFields(settingsUrl)
    }
}

/** The channel as the SDK is set up with it: its key and service URL. */
val ZendeskComponentConfig.channelConfig: ChannelConfig get() = ChannelConfig(channelKey, baseUrl)
