/*
 * Account screen: it reads stored credentials when created, reloads the account on every start,
 * and wires the toolbar, password, save and IBAN views to AccountViewModel. Its observers turn the
 * view model's LiveData into screen state: spinners while loading, error toasts, a timed
 * confirmation on the save button, the phone row and the home menu header. The delayed save steps
 * run on saveHandler, which onDestroyView empties. Back and toolbar navigation share
 * handleBackPressed, which ignores the press while any progress shows.
 */
package app.core

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import android.content.Intent

import com.tons.consumer.R

import app.core.FragmentAccountBinding
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.account.AccountViewModel
import ru.cynetro.tons.ui.changepassword.ChangePasswordActivity
import ru.cynetro.tons.ui.home.HomeActivity

class AccountFragment : HiltBaseFragment(R.layout.fragment_account), SaveFormScreen {
    companion object {}

    override fun screenName() = "Account"

    private val viewBinding by viewBinding(FragmentAccountBinding::bind)

    /**
     * Kept as the lazy delegate, so the fragment-scoped view model is created on first access
     * through the getter below rather than at construction.
     */
    private val accountViewModelLazy = viewModels<AccountViewModel>()

    private val accountViewModel: AccountViewModel get() = accountViewModelLazy.value

    /**
     * Bound to the main looper, so the delayed save-button steps run on the UI thread; it holds
     * them so that onDestroyView can cancel them.
     */
    private val saveHandler = Handler(Looper.getMainLooper())

    /** The screen's view model, as o.ActionClickListener takes it. */
    fun accountViewModel(): AccountViewModel = accountViewModel

    /** The screen's views, as PhoneProgressObserver takes them. */
    fun viewBinding() = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stored credentials are read before the account loads.
        accountViewModel.credentialsHelper.loadCredentials()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the account reloads each time the screen becomes visible again,
        // for example after returning from ChangePasswordActivity.
        accountViewModel.loadAccount()
    }

    override fun handleBackPressed(): Boolean {
        with(viewBinding) {
            // Back is ignored while either save or phone progress is showing, so leaving cannot
            // interrupt loading.
            if (progressBarSave.visibility != View.VISIBLE && layoutPhone.progressBarPhone.visibility != View.VISIBLE) {
                notifyListenerIfFromMain()
            }

        }
        // Always true: the press counts as handled even when it was ignored.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // isFromMain picks the pair: the home-menu icon with the open description, otherwise
            // the close icon with the close description.
            toolbar.setNavigationIcon(
                if (isFromMain()) {
                    R.drawable.ic_menu_home
                } else {
                    R.drawable.ic_close_gray
                }
            )
            toolbar.setNavigationContentDescription(
                getString(if (isFromMain()) R.string.open else R.string.close)
            )
            // Goes through the same progress check as back, so this button is also ignored while a
            // spinner shows.
            toolbar.setNavigationOnClickListener {
                handleBackPressed()
            }

            buttonChangePassword.setOnClickListener {
                startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
            }

            buttonSave.setOnClickListener(o.ActionClickListener(this@AccountFragment, this, 0))

            // The IBAN shows in groups of four.
            editTextIban.addTextChangedListener(GroupingTextWatcher(this))
            // Registered after the grouping watcher, it restyles the field on each change. Blank
            // text gives the gray tint, the plain hint style and the not-empty selector stroke;
            // any other text turns the tint and stroke green and uses the focus hint. Typing a
            // first character switches to green, and clearing the field switches back.
            editTextIban.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    editTextIban.background.setColorFilter(
                        ContextCompat.getColor(
                            root.context,
                            if (s.isNullOrBlank()) R.color.gray_E0E0E0 else R.color.green_00C36F
                        ), PorterDuff.Mode.SRC_IN
                    )

                    textInputLayoutIban.setHintTextAppearance(
                        if (s.isNullOrBlank()) {
                            R.style.BorderedEditText_Hint
                        } else {
                            R.style.BorderedEditText_FocusHint
                        }
                    )

                    textInputLayoutIban.boxStrokeColor = ContextCompat.getColor(
                        root.context,
                        if (s.isNullOrBlank()) R.color.text_edit_text_selector_not_empty else R.color.green_00C36F
                    )

                }
            })
        }

        with(accountViewModel) {
            // The phone row's spinner follows the default phone's load.
            phoneLoading.observe(viewLifecycleOwner, PhoneProgressObserver<Event<Boolean>>(this@AccountFragment))
            // While loading, the phone icon gives way to its spinner and the save label is blanked
            // so that the save spinner shows in its place; false restores the icon and the save
            // title.
            loading.observe(viewLifecycleOwner, { isLoading ->
                with(viewBinding) {
                    layoutPhone.progressBarPhone.isVisible = isLoading
                    layoutPhone.imageViewPhoneIcon.isVisible = !isLoading
                    progressBarSave.isVisible = isLoading
                    buttonSave.text = if (isLoading) "" else getString(R.string.button_save_title)
                }
            })
            errorMessage.observe(viewLifecycleOwner, { event ->
                event.getContentIfNotHandled()?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            })
            saved.observe(viewLifecycleOwner, { saved ->
                with(viewBinding) {
                    // Only true starts the sequence; false leaves the button untouched. At 0 ms
                    // the label is cleared. At 200 ms the success icon and green text appear. At
                    // 2000 ms the save icon, title and white text return and the button is
                    // enabled.
                    if (saved) {
                        buttonSave.text = ""
                        saveHandler.apply {
                            postDelayed({
                                buttonSave.icon = ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_account_success,
                                    requireContext().theme
                                )
                                buttonSave.setTextColor(resources.getColor(R.color.green_00C36F))
                                buttonSave.isEnabled = false
                            }, 200L)

                            postDelayed({
                                buttonSave.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_save, requireContext().theme)
                                buttonSave.text = resources.getString(R.string.button_save_title)
                                buttonSave.setTextColor(resources.getColor(R.color.white))
                                buttonSave.isEnabled = true
                            }, 2000L)
                            // Runs immediately, before either delayed step, and the 2000 ms step
                            // enables the button again.
                            buttonSave.isEnabled = false
                        }
                    }
                }
            })

            credentials.observe(viewLifecycleOwner, CredentialsObserver<Credentials>(this@AccountFragment))
            credentials.observe(viewLifecycleOwner, { credentials ->
                // When there is no home screen with its menu, the menu update is skipped.
                (activity as? HomeActivity)?.menuHeader()?.run {
                    // Null names are dropped before joining: first name Ann with no last name
                    // gives "Ann", and both null give an empty string.
                    nameView.text = listOfNotNull(credentials.firstName, credentials.lastName).joinToString(" ")
                    emailView.text = credentials.email
                }
            })

            // The phone row: the default phone (or the preferred-contact prompt) and where a tap leads.
            phone.observe(viewLifecycleOwner, PhoneObserver<Phone>(this@AccountFragment))
        }

    }

    override fun onDestroyView() {
        // A null token removes every pending step, and it runs before super, so neither delayed
        // save step can touch the views after they are gone.
        saveHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Hands the same binding to the SaveFormScreen side.
     */
    override fun binding(): FragmentAccountBinding = viewBinding
}
