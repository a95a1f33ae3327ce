// Stand-in for the Zendesk Messaging SDK interface zendesk.android.SuccessCallback.
package zendesk.android

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}
