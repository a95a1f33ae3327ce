package ru.cynetro.tons.ui.advsperm

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import app.core.AdvertiseObserver
import app.core.AdvertisePermissionBinding
import app.core.BaseActivity2
import app.core.ContinueClickListener
import app.core.LocationObserver
import app.core.ViewLookup

class AdvsPermActivity : BaseActivity2() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel by viewModels<AdvertisePermissionViewModel>()

    /**
     * Views are looked up in layout order. missingId always holds the first one not yet found, so
     * the exception names the view that is absent. The layout is inflated without a parent.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_advertise_permission, null, false)
        var missingId = R.id.appCompatTextView
        val appCompatTextView = ViewLookup.findChild<AppCompatTextView>(view, R.id.appCompatTextView)
        if (appCompatTextView != null) {
            missingId = R.id.bContinue
            val bContinue = ViewLookup.findChild<MaterialButton>(view, R.id.bContinue)
            if (bContinue != null) {
                missingId = R.id.imageViewErrorIcon
                val imageViewErrorIcon = ViewLookup.findChild<AppCompatImageView>(view, R.id.imageViewErrorIcon)
                if (imageViewErrorIcon != null) {
                    missingId = R.id.textViewErrorTitle
                    val textViewErrorTitle = ViewLookup.findChild<AppCompatTextView>(view, R.id.textViewErrorTitle)
                    if (textViewErrorTitle != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewLookup.findChild<MaterialToolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // LinearLayout.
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
        val resourceName = view.resources.getResourceName(missingId)
        // This is thrown on first access to binding, which is setContentView in onCreate.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both observers use the activity as lifecycle owner, so events arrive only while it is at
        // least started and are dropped after it is destroyed.
        with(viewModel) {
            openLocation.observe(this@AdvsPermActivity, LocationObserver(this@AdvsPermActivity, 0))
            openAdvertise.observe(this@AdvsPermActivity, AdvertiseObserver(this@AdvsPermActivity, 0))
        }

        with(binding) {
            // The click handler is set after the binding exists, so it never runs before the views
            // are looked up.
            bContinue.setOnClickListener(ContinueClickListener(this@AdvsPermActivity, 0))
        }
    }
}
