// Stand-in for the support-chat SDK interface zendesk.android.SuccessCallback: receives the value of
// a call that succeeded (the initialised SDK instance, for one).
package zendesk.android

fun interface SuccessCallback<T> {
    fun onResult(value: T)
}
