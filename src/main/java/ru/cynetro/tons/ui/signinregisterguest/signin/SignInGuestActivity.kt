/*
 * Signs a user in with an email and a password. The screen is launched for a result through start
 * and builds its view binding lazily, the first time onCreate uses it. It then connects the view
 * model's errorMessage, loading and signInEvent streams to observers tied to this activity's
 * lifecycle. Listeners go on the toolbar's navigation icon, both text fields, the forgot-password
 * text and the login button. The view model's execute does the sign-in itself through
 * LogInCoroutine and returns the signed-in profile.
 */
package ru.cynetro.tons.ui.signinregisterguest.signin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.core.AppBarBinding
import app.core.AppUpdateBaseActivity
import app.core.BaseActivity
import app.core.ClickHandler4
import app.core.ErrorObserver
import app.core.GuestTextWatcher
import app.core.ClickDispatcher5
import app.core.SignInGuestBinding
import app.core.SignInGuestObserver
import app.core.SignInGuestObserver2
import app.core.SignInResultObserver
import app.core.ViewClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tons.consumer.R

class SignInGuestActivity: BaseActivity() {

  companion object {
    /**
     * Request code under which startForResult launches this screen from the calling activity.
     */
    private const val SIGN_IN_GUEST_RESULT_REQUEST = 183

    @JvmStatic
    fun start(baseActivity: AppUpdateBaseActivity) {
      baseActivity.startForResult(SIGN_IN_GUEST_RESULT_REQUEST, Intent(baseActivity, SignInGuestActivity::class.java))
    }
  }

  // Inflates the layout and binds its views, failing on the first missing one.
  val binding: SignInGuestBinding by lazy(LazyThreadSafetyMode.NONE) {
    val view = layoutInflater.inflate(R.layout.activity_sign_in_guest, null, false)
    // id is moved forward before each lookup, so when a lookup returns null it still holds that
    // view's ID. For example, if only progressBar is absent, id equals R.id.progressBar and the
    // exception names that view.
    var id = R.id.buttonLoginGuest
    val buttonLoginGuest = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonLoginGuest)
    if (buttonLoginGuest != null) {
      id = R.id.etEmailSignInGuest
      val etEmailSignInGuest = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etEmailSignInGuest)
      if (etEmailSignInGuest != null) {
        id = R.id.etPasswordSignInGuest
        val etPasswordSignInGuest = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etPasswordSignInGuest)
        if (etPasswordSignInGuest != null) {
          id = R.id.progressBar
          val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
          if (progressBar != null) {
            id = R.id.textViewForgotPassword
            val textViewForgotPassword = ViewBindings.findChildViewById<TextView>(view, R.id.textViewForgotPassword)
            if (textViewForgotPassword != null) {
              id = R.id.tilEmailSignInGuest
              val tilEmailSignInGuest = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilEmailSignInGuest)
              if (tilEmailSignInGuest != null) {
                id = R.id.tilPasswordSignInGuest
                val tilPasswordSignInGuest = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilPasswordSignInGuest)
                if (tilPasswordSignInGuest != null) {
                  id = R.id.tlSignInGuest
                  val tlSignInGuest = ViewBindings.findChildViewById<View>(view, R.id.tlSignInGuest)
                  if (tlSignInGuest != null) {
                    // The app bar is an included layout, so its own binding is built from the
                    // tlSignInGuest view that was found.
                    val appBarBinding = AppBarBinding.bind(tlSignInGuest)
                    // The inflated root is cast to NestedScrollView, so a layout with another root
                    // type fails here with ClassCastException instead of the missing-view
                    // exception.
                    return@lazy SignInGuestBinding(view as NestedScrollView, buttonLoginGuest, etEmailSignInGuest,
                      etPasswordSignInGuest, progressBar, textViewForgotPassword, tilEmailSignInGuest,
                      tilPasswordSignInGuest, appBarBinding)
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the remembered id into a
    // readable resource name for the message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  val viewModel: SignInGuestViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This is the first read of binding, which runs the lazy inflation. NONE mode takes no lock,
    // so binding must be read from one thread only.
    setContentView(binding.root)

    // Each observer takes this activity as its lifecycle owner, so LiveData delivers only while
    // the activity is started and removes the observer when it is destroyed.
    viewModel.errorMessage.observe(this, SignInGuestObserver2(this))

    viewModel.loading.observe(this, SignInGuestObserver(this))

    viewModel.signInEvent.observe(this, SignInResultObserver(this))

    touchFocusEnabled = false

    // The local copy reads the lazy property once for all the wiring below.
    val binding = binding
    val toolbar = binding.tlSignInGuest.toolbar
    toolbar.setTitle(R.string.log_in)
    toolbar.setNavigationIcon(R.drawable.ic_close_gray)
    toolbar.navigationContentDescription = getString(R.string.close)
    toolbar.setNavigationOnClickListener(ClickDispatcher5(this, 14))
    // Each field gets its own GuestTextWatcher instance, and both are bound to this activity.
    arrayOf(binding.etEmailSignInGuest, binding.etPasswordSignInGuest).forEach {
      it.addTextChangedListener(GuestTextWatcher(this))
    }
    binding.textViewForgotPassword.setOnClickListener(ViewClickListener(this, 19))
    // The login click handler receives the binding as well as the activity.
    binding.buttonLoginGuest.setOnClickListener(ClickHandler4(this, binding, 9))
  }

  override fun screenName(): String = "Sign In"

  /** Shows a refusal of the sign-in (SignInGuestObserver2). */
  fun showManagerInfo(message: String) = showSnackbar(message)
}
