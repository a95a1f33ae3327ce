package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * The Google access token is required and can never be null.
 */
data class OmniauthGoogleRequest(
    @ns3("google_access_token") val googleAccessToken: String
)
