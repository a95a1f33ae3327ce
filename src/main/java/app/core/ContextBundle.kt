/*
 * Bundles a REST client and an Android context so they travel as one value.
 */
package app.core

import retrofit2.Retrofit as RestClient

import android.content.Context

class ContextBundle(
    val restClient: RestClient,
    val context: Context
)
