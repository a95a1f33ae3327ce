package app.core

import android.content.Context

/**
 * Only bundles shared dependencies as public vals; it has no behaviour itself.
 */
class DataSourceProvider constructor(
        val context: Context,
        val pushTokenHolder: PushTokenHolder,
        val preferenceHelper: PreferenceHelper,
        val apiClient: ApiClient,
        val credentialsHelper: CredentialsHelper,
        val dispatcher: BaseDispatcher
) {

}
