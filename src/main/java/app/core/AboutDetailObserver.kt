/*
 * Handles about-detail events from LiveData. The first time each event is handled, it loads the
 * named asset file into the activity's web view and shows the event's title in the toolbar.
 */
package app.core

import androidx.lifecycle.Observer

import ru.cynetro.tons.ui.about.detail.AboutDetailActivity

class AboutDetailObserver<T>(val activity: AboutDetailActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        t.let { event ->
            (event as Event<*>).getContentIfNotHandled()?.let {
                val aboutDetail = it as AboutUseCaseModel
                val baseUrl = "file:///android_asset/"
                aboutDetail.urlLink?.let { fileName ->
                    val url = baseUrl + fileName
                    activity.binding.webView.loadUrl(url)
                }
                val aboutTitle = aboutDetail.title
                val appBar = activity.binding.appBar
                val toolbar = appBar.toolbar
                toolbar.title = aboutTitle
            }
        }
    }
}
