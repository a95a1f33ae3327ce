/*
 * Shows the payment screen's progress view while a page loads and hides it when progress reaches
 * 100. For example, 40 shows it and 100 hides it.
 */
package app.core

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(
    private val holder: ActivityPaymentBinding
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, progress: Int) {
        if (progress != 100) {
            holder.viewProgress.root.show()
        } else {
            holder.viewProgress.root.hide()
        }
    }
}
