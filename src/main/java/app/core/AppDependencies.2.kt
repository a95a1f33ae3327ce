package app.core

import android.content.Context
import common.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Shared services bundled so they are passed around as one object.
 */
class AppDependencies(
    val context: Context,
    val pushTokenHolder: PushTokenHolder,
    val profileApi: ProfileApi2,
    val storeInfo: StoreInfo,
    val credentialsHelper: CredentialsHelper,
    val dispatcher: CoroutineDispatcher
) {
    /** The signed-in customer's profile loads through it (GetProfileV3Coroutine). */
    val profileSource get() = ProfileSource(dispatcher, profileApi)
}
