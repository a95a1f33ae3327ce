package app.core

import android.content.Context

/** Zendesk hooks that only log an error. */
object ZendeskInitializer : ZendeskSdkHook {
  override fun onInit(context: Context) {
    val error = ZendeskErrorInfo.unknown
    Logger.log(Logger.Priority.ERROR, TAG, error.message, error)
  }
  /**
   * Logs the same unknown error as onInit, then returns 0 as the code.
   */
  override fun errorCode(): Int {
    val error = ZendeskErrorInfo.unknown
    Logger.log(Logger.Priority.ERROR, TAG, error.message, error)
    return 0
  }

  private const val TAG = "Zendesk"
}
