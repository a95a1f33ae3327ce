/*
 * Gson body that sends a non-null Google access token under google_access_token.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class OmniauthGoogleRequest(
    @SerializedName("google_access_token") val googleAccessToken: String
)
