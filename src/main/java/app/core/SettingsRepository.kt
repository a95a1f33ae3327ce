package app.core

import com.squareup.moshi.Moshi
import zendesk.android.settings.internal.model.SettingsDto

internal class SettingsRepository(
    private val settingsApi: ZendeskSettingsApi,
    private val moshi: Moshi,
    private val componentConfig: ZendeskComponentConfig,
) {
    /**
     * To fetch the [SettingsDto], we fetch with the channelKey.
     */
    suspend fun fetchSettings(): SettingsDto {
        // A missing channel key throws SdkError.MissingChannelKey before settingsApi is ever called.
        val channelKeyFields = ChannelKeyResolver.resolve(
            channelConfig = componentConfig.channelConfig,
            moshi = moshi
        ) ?: throw SdkError.MissingChannelKey
        return settingsApi.getSettings(channelKeyFields.channelKey).settings
    }
}
