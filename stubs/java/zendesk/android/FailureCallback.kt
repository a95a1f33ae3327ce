// Stand-in for the Zendesk Messaging SDK interface zendesk.android.FailureCallback.
package zendesk.android

fun interface FailureCallback<E> {
    fun onFailure(error: E)
}
