/*
 * Confirms that the reset request was sent. It shows the forgot-password title with a back arrow,
 * and a button whose listener receives this activity to open an email client.
 */
package ru.cynetro.tons.ui.forgotpassword

import android.os.Bundle
import app.core.BaseToolbarActivity
import app.core.OpenEmailClickListener
import app.core.RequestPasswordOkBinding
import com.tons.consumer.R

class RequestPasswordOkActivity : BaseToolbarActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, which holds while the binding is only read on the
     * main thread.
     */
    private val binding: RequestPasswordOkBinding by lazy(LazyThreadSafetyMode.NONE) {
        RequestPasswordOkBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tlRequestPasswordOk.toolBar.run {
            setTitle(R.string.title_activity_forgot_password)
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener { onBackPressed() }
        }

        binding.buttonOpenEmailClient.setOnClickListener(OpenEmailClickListener(this))
    }
}
