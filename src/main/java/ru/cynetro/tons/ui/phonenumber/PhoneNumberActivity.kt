package ru.cynetro.tons.ui.phonenumber

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ActivityPhoneNumberBinding
import app.core.BaseActivity
import app.core.EditPhoneNumberRoute
import app.core.Event
import app.core.PhoneListAdapter2
import app.core.PhoneListObserver
import app.core.PhoneNumberDeleteHandler
import app.core.PhoneNumberObserver
import app.core.PhoneNumberErrorObserver
import app.core.PhoneSelectionObserver
import app.core.hideGone
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.account.AccountActivity
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity
import ru.cynetro.tons.ui.checkout.CheckoutActivity
import app.core.SharedClickListener

class PhoneNumberActivity : BaseActivity() {

    val viewModel: PhoneNumberViewModel by viewModels()

    val binding: ActivityPhoneNumberBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPhoneNumberBinding.inflate(layoutInflater)
    }

    val adapter = PhoneListAdapter2()

    /** The list's adapter, as PhoneSelectionObserver names it. */
    val phoneListAdapter get() = adapter

    /** The screen's views, as PhoneListObserver takes them. */
    fun binding() = binding

    /** The list's adapter, as PhoneListObserver names it. */
    val phoneAdapter get() = adapter

    /** Whether the last list loaded was empty (PhoneListObserver). */
    var isListEmpty = false

    /** Shows the content: every state view hidden, then the add button shown. */
    fun bindContent(binding: ActivityPhoneNumberBinding) {
        binding.hideViews()
        binding.fabAdd.show()
    }

    /** Hides every state view before the loading view shows (PhoneNumberObserver). */
    fun prepareForLoading(binding: ActivityPhoneNumberBinding) = binding.hideViews()

    /** The views the error observer (PhoneNumberErrorObserver) works on. */
    fun errorBinding() = binding

    /** Leaves no state view shown, so the error view can be shown alone. */
    fun showErrorBinding(binding: ActivityPhoneNumberBinding) = binding.hideViews()

    /** A message in the screen's snackbar. */
    fun showMessage(message: String) = showSnackbar(message)

    private var launchInNewTask = false

    // 1 opens the account screen on back, any other value the checkout screen
    private var mode = 1

    override fun dispatchActivityResult(
        data: Intent?,
        requestCode: Int,
        resultCode: Int
    ) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        // Reload the list when coming back from the screen started with request code 1000
        if (requestCode == 1000) {
            viewModel.retrieveAllPhones()
        }
    }

    /**
     * Hides every state view so the caller can then show exactly one.
     */
    fun ActivityPhoneNumberBinding.hideViews() {
        recyclerViewContent.hideGone()
        viewError.root.hideGone()
        viewLoading.root.hideGone()
        fabAdd.hideGone()
        viewEmpty.root.hideGone()
    }

    /**
     * With launchInNewTask set, the target screen is started and screens above it are cleared.
     * Otherwise nothing is started and the caller receives RESULT_OK with the chosen phone.
     */
    override fun onBackPressed() {
        val intent = if (mode == 1) {
            Intent(this, AccountActivity::class.java)
        } else {
            Intent(this, CheckoutActivity::class.java)
        }
        if (launchInNewTask) {
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra("ru.cynetro.tons.extras.EXTRA_PHONE", viewModel.phoneData.value))
        }
        finish()
    }

    /**
     * Lint is suppressed because the selection handlers redraw the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Falls back to 1, the account screen, when the extra is absent.
        mode = intent.getIntExtra(EXTRA_MODE, 1)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            adapter.apply {
                // Rebinds every row so the previously selected row also redraws its state.
                onSelectClick = { phone ->
                    // The row shows a spinner while it is saved as the default.
                    defaultId = phone.id ?: 0
                    viewModel.select(phone)
                    notifyDataSetChanged()
                }
                onEditClick = EditPhoneNumberRoute(this@PhoneNumberActivity)
                onDeleteClick = PhoneNumberDeleteHandler(this@PhoneNumberActivity)
            }

            recyclerViewContent.apply {
                layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                setHasFixedSize(true)
                adapter = this@PhoneNumberActivity.adapter
            }

            fabAdd.setOnClickListener {
                SharedClickListener(this@PhoneNumberActivity, 7).onClick(it)
            }

            viewError.button.setOnClickListener {
                viewModel.retrieveAllPhones()
            }
        }

        // A loaded list shows the content and add button and hides the error, loading and empty
        // views.
        viewModel.phonesData.observe(this) {
            with(binding) {
                recyclerViewContent.visibility = View.VISIBLE

                viewError.root.hideGone()
                viewLoading.root.hideGone()
                fabAdd.visibility = View.VISIBLE
                with(adapter) {
                    phones = it.toMutableList()
                    defaultId = 0
                    // The default phone starts out checked.
                    selectedId = it.firstOrNull { phone -> phone.default == true }?.id ?: 0
                    notifyDataSetChanged()
                }
                recyclerViewContent.smoothScrollToPosition(0)

                viewEmpty.root.hideGone()
            }
        }
        // Then PhoneListObserver fills the adapter's rows and picks the empty view or the list.
        viewModel.phonesData.observe(this, PhoneListObserver<List<Phone>>(this))
        // A load that starts shows the loading view alone.
        viewModel.errorEvent.observe(this, PhoneNumberObserver<Event<Unit>>(this))

        viewModel.selectionData.observe(this, PhoneSelectionObserver<Phone>(this))

        viewModel.phoneData.observe(this) {
            binding.hideViews()
            // Leaves through the same path as the back key, returning to the account or checkout
            // screen.
            onBackPressed()
        }

        // Any error replaces all content with the error view, whose button retries the load.
        viewModel.errorMessage.observe(this) {
            with(binding) {
                hideViews()
                viewError.root.visibility = View.VISIBLE
            }
        }
        // The failure's message is shown with the error view.
        viewModel.errorMessage.observe(this, PhoneNumberErrorObserver<Event<String>>(this))
        viewModel.retrieveAllPhones()
    }

    companion object {
        const val EXTRA_MODE = "ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity.EXTRA_MODE"
    }
}
