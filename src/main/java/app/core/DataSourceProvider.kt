/*
 * Bundles dependencies for data sources. profileRepository is a getter, so each read builds a new
 * ProfileSource from the dispatcher and API client, with no caching.
 */
package app.core

import android.content.Context
import common.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class DataSourceProvider constructor(
        val context: Context,
        val pushTokenHolder: PushTokenHolder,
        val storeInfo: StoreInfo,
        val apiClient: ProfileApi2,
        val credentialsHelper: CredentialsHelper,
        val dispatcher: BaseDispatcher
) {

    /** The signed-in customer's profile loads through it (GetProfileV3Coroutine). */
    val profileRepository get() = ProfileSource(dispatcher, apiClient)
}
