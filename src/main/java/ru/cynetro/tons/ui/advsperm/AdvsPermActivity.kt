/*
 * Shows the advertise-permission screen: it inflates the layout into a binding, sets it as content
 * and connects the screen to AdvertisePermissionViewModel. The view model's openLocation and
 * openAdvertise events are observed for the activity's lifecycle through OwnerObserver and
 * ObserverAdapter, and taps on the continue button go to a ClickRouter. The binding has to exist
 * before anything reads its views, and onCreate builds it first through setContentView.
 */
package ru.cynetro.tons.ui.advsperm

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import app.core.AdvertisePermissionBinding
import app.core.BaseActivity
import app.core.OwnerObserver
import core.ObserverAdapter
import o.ClickRouter

class AdvsPermActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel by viewModels<AdvertisePermissionViewModel>()

    /**
     * Looks up each required child in a fixed order and updates missingId before every lookup, so
     * the exception below names the first view that is absent; the root must be a LinearLayout or
     * the cast throws.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_advertise_permission, null, false)
        var missingId = R.id.appCompatTextView
        val appCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.appCompatTextView)
        if (appCompatTextView != null) {
            missingId = R.id.bContinue
            val bContinue = ViewBindings.findChildViewById<MaterialButton>(view, R.id.bContinue)
            if (bContinue != null) {
                missingId = R.id.imageViewErrorIcon
                val imageViewErrorIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewErrorIcon)
                if (imageViewErrorIcon != null) {
                    missingId = R.id.textViewErrorTitle
                    val textViewErrorTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewErrorTitle)
                    if (textViewErrorTitle != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            return@lazy AdvertisePermissionBinding(
                                view as LinearLayout,
                                appCompatTextView,
                                bContinue,
                                imageViewErrorIcon,
                                textViewErrorTitle,
                                toolbar
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a layout without bContinue
        // fails with that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here runs the lazy inflation, so later uses of binding in onCreate
        // reuse the same views.
        setContentView(binding.root)

        with(viewModel) {
            openLocation.observe(this@AdvsPermActivity, OwnerObserver(this@AdvsPermActivity, 0))
            openAdvertise.observe(this@AdvsPermActivity, ObserverAdapter(this@AdvsPermActivity, 0))
        }

        with(binding) {
            bContinue.setOnClickListener(ClickRouter(this@AdvsPermActivity, 0))
        }
    }
}
