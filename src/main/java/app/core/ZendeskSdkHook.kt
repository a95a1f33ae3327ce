package app.core

import android.content.Context

/** Hooks the SDK calls on start and when asked for an error code. */
interface ZendeskSdkHook {
    fun onInit(context: Context)

    fun errorCode(): Int
}
