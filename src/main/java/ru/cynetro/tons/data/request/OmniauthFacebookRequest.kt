package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * The Facebook access token is required and can never be null.
 */
data class OmniauthFacebookRequest(
    @ns3("facebook_access_token") val facebookAccessToken: String
)
