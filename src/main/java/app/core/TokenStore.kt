package app.core

import android.content.Context

/**
 * The session's token store: the application context and the StoreInfo the tokens are kept in.
 */
class TokenStore(val context: Context, val storeInfo: StoreInfo)
