/*
 * Sends a payment page's navigation and load errors back to the hosting PaymentActivity. Both
 * shouldOverrideUrlLoading overloads go through shouldHandleUrl. That method stops any URL
 * starting with the activity's callBackPrefix and passes it to viewModel.onPaymentCallback instead
 * of loading it. Both onReceivedError overloads switch the activity to state 3 when the error code
 * is listed in ignoredCodes.
 */
package app.core

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentWebViewClient(val activity: PaymentActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return shouldHandleUrl(url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        return shouldHandleUrl(request.url.toString())
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)

        // Listed error codes end the payment with the error panel (state 3).
        if (activity.ignoredCodes.any { it == errorCode }) {
            activity.showState(3)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // WebResourceError.errorCode needs API 23, hence the SDK check; a null error gives a null
        // code, which matches no entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.ignoredCodes.any { it == error?.errorCode }) {
            activity.showState(3)
        }
    }

    fun shouldHandleUrl(url: String): Boolean {
        // Without a callBackPrefix nothing is intercepted, and the WebView loads every URL itself.
        val returnUrl = activity.callBackPrefix ?: return false

        if (url.startsWith(returnUrl)) {
            activity.viewModel.onPaymentCallback(url)
            return true
        }

        return false
    }
}
