/*
 * Gson body that sends a non-null Facebook access token under facebook_access_token.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class OmniauthFacebookRequest(
    @SerializedName("facebook_access_token") val facebookAccessToken: String
)
