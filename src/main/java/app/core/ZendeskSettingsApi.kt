package app.core

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import zendesk.android.settings.internal.model.SettingsResponseDto

/**
 * [ZendeskSettingsApi] Define REST endpoints with Retrofit to pull SetUp for the Zendesk sdk.
 *
 */
interface ZendeskSettingsApi {

    /**
     * Every call sends this fixed API version header. The caller supplies the full endpoint.
     */
    @Headers("X-Zendesk-Api-Version:2021-01-01")
    @GET
    suspend fun getSettings(
        @Url endpoint: String
    ): SettingsResponseDto

}
