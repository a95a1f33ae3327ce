/*
 * Shows one about entry in a WebView. The id comes from the launch intent, the repository supplies
 * a url and title pair, and the pair is published as an event that AboutDetailObserver consumes.
 * Tapped links go through a WebViewClient that opens mailto links externally and opens recognised
 * about links as a new instance of this activity. While alive, the activity installs a
 * CrashHandler as the process-wide uncaught exception handler and restores the previous handler in
 * onDestroy.
 */
package ru.cynetro.tons.ui.about.detail

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tons.consumer.R
import app.core.AboutDetailObserver
import app.core.AboutUseCaseModel
import core.AboutDetailBinding
import app.core.BaseActivity
import app.core.CrashHandler
import app.core.LazyViewModel
import app.core.aboutIdFromUrl
import app.core.publish
import app.core.SharedClickListener

class AboutDetailActivity : BaseActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) { AboutDetailBinding.inflate(layoutInflater) }
    private val viewModel: AboutDetailViewModel by LazyViewModel(
        AboutDetailViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Saved in onCreate before CrashHandler is installed, so onDestroy can put it back.
     */
    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Stays -1 when the intent has no id extra, and that -1 goes to the repository unchanged.
     */
    private var activityId: Int = -1

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrl(url = url)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUrl(request.url.toString())
        }

        // True means the url was handled here; false lets the WebView load it itself.
        private fun handleUrl(url: String): Boolean {
            return when {
                url.startsWith("mailto:") -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        true
                    } catch (error: ActivityNotFoundException) {
                        // If no app handles mailto, it falls back to the about-link check.
                        handleDetailLink(url)
                    }
                }
                else -> handleDetailLink(url)
            }
        }

        private fun handleDetailLink(url: String): Boolean {
            // An about url opens a new detail screen for its id instead of loading in place.
            return when (val id = url.aboutIdFromUrl()) {
                null -> false
                else -> {
                    startActivity(createIntent(context = this@AboutDetailActivity, id = id))
                    true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        setContentView(binding.root)
        binding.appBar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_green)
            setNavigationContentDescription(getString(R.string.back))
            setNavigationOnClickListener(SharedClickListener(this@AboutDetailActivity, 0))
        }
        binding.webView.webViewClient = webViewClient
        activityId = intent?.getIntExtra("ru.cynetro.tons.extras.EXTRA_ID", -1) ?: -1
        viewModel.content.observe(this, AboutDetailObserver<Any?>(this))
        val detail = viewModel.repository.fetchUrlAndTitle(activityId)
        viewModel.mutableContent.publish(AboutUseCaseModel(detail.first, detail.second))
    }

    override fun onDestroy() {
        Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler)
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context, id: Int?) =
            Intent(context, AboutDetailActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_ID", id)
    }
}
