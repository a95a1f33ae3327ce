package app.core

import android.webkit.ValueCallback

class HtmlValueCallback(private val store: HtmlStore, private val entry: HtmlStore.Entry) : ValueCallback<String> {
    // Stores the received HTML under the entry's key
    override fun onReceiveValue(html: String) {
        // A later callback for the same key overwrites the earlier HTML.
        store.htmlByKey[entry.key] = html
    }
}
