/*
 * Lets the user choose one of their phones as the default contact phone and a contact preference,
 * then hands the chosen phone back to the caller. onCreate builds a PhoneListAdapter, binds it and
 * the buttons to handler objects that hold this activity, observes the view model's LiveData and
 * then starts a load of all phones. Observers keep selectedPhone in step with the view model's
 * default phone and switch between the loading, data and error views. Results from the add and
 * edit screens start a reload; an added phone is also passed to setDefaultPhone before that reload
 * is started.
 */
package ru.cynetro.tons.ui.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ActivityChoosePhoneBinding
import app.core.BaseActivity
import app.core.ContactByPhoneObserver3
import app.core.ContactPhoneObserver
import app.core.DefaultPhoneSetter
import app.core.Event
import app.core.PhoneDeleteHandler
import app.core.PhoneListAdapter
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity

class ContactByPhoneActivity : BaseActivity() {
    internal val viewModel: ContactByPhoneViewModel by viewModels()
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChoosePhoneBinding.inflate(layoutInflater) }
    /**
     * Read from the intent in onCreate and handed to the adapter as its swipe mode.
     */
    private var mode = INITIAL_MODE
    internal var selectedPhone: Phone? = null

    /** The phone picked as the default ([selectedPhone]), as DefaultPhoneSetter names it. */
    var defaultPhone: Phone?
        get() = selectedPhone
        set(value) { selectedPhone = value }

    /** The view model, as DefaultPhoneSetter names it. */
    val presenter get() = viewModel
    internal var adapter: PhoneListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A caller that omits the extra gets INITIAL_MODE, which is 1.
        mode = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", INITIAL_MODE)

        binding.toolbar.run {
            setTitle(R.string.preferred_contact)
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener { onBackPressed() }
        }

        // Built before the RecyclerView is bound, because the binding below reads this field;
        // editing a row starts ChangePhoneNumberActivity under REQUEST_CODE_EDIT_PHONE.
        adapter = PhoneListAdapter(
                onSelect = DefaultPhoneSetter(this),
                onDelete = PhoneDeleteHandler(this),
                onEdit = { phone ->
                    startForResult(
                            REQUEST_CODE_EDIT_PHONE,
                            ChangePhoneNumberActivity.newIntent(this@ContactByPhoneActivity, phone)
                    )
                },
                swipeMode = mode
        )

        with(binding.rvPhoneNumbers) {
            layoutManager = LinearLayoutManager(this@ContactByPhoneActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@ContactByPhoneActivity.adapter
        }

        binding.buttonSave.setOnClickListener(app.core.ClickDispatcher5(this, 5))
        binding.addNewPhone.setOnClickListener(o.SwitchClickListener(this, 5))
        binding.viewError.button.setOnClickListener { viewModel.retrieveAllPhones() }
        // A contact preference tapped is saved for the chosen phone (o.ClickHandler kind 3).
        arrayOf(binding.rbCallMe, binding.rbTextMe, binding.rbDontContactMe).forEach { it.setOnClickListener(o.ClickHandler(this, 3)) }

        // The phones observer below reads selectedPhone but does not observe it, so the list marks
        // whichever default was known when the list last arrived.
        viewModel.defaultPhone.observe(this) {
            selectedPhone = it
        }

        viewModel.phones.observe(this) { phones ->
            adapter?.setItemsAndDefaultPhone(
                    phones,
                    selectedPhone
            )
        }

        viewModel.errorMessage.observe(this, ContactByPhoneObserver3(this))

        viewModel.failed.observe(this, ContactPhoneObserver<Event<Unit>>(this))

        viewModel.retrieved.observe(this) {
            // getContentIfNotHandled lets each retrieved event switch the view once; a value
            // redelivered to a new observer is skipped.
            if (it.getContentIfNotHandled() != null) showState(STATE_SUCCESS)
        }

        // A null loading value counts as not loading and shows the data view.
        viewModel.loading.observe(this) { loading ->
            showState(if (loading == true) STATE_LOADING else STATE_SUCCESS)
        }

        // Two sources check a radio button: the stored default phone's preference here, and
        // one-shot preference events below.
        viewModel.contactPreference.observe(this) {
            setContactPreference(it)
        }
        viewModel.preferenceEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { setContactPreference(it) }
        }

        // Each onCreate starts a fresh load.
        viewModel.retrieveAllPhones()
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        // Results other than RESULT_OK are ignored. Both request codes reload the list, and only
        // an added phone is read from the result, e.g. add returns phone P, selectedPhone becomes
        // P, setDefaultPhone(P) is started, then the reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_NEW_PHONE) {
                // A null intent or a missing extra makes selectedPhone null, and then no default
                // is saved.
                selectedPhone = data?.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_PHONE")
                selectedPhone?.let { viewModel.setDefaultPhone(it) }
            }

            viewModel.retrieveAllPhones()
        }
    }

    /** The save button (ClickDispatcher5 kind 5): the chosen phone goes back to the caller. */
    fun onContactClick() {
        setResult(Activity.RESULT_OK, Intent().apply {
            // If no phone was chosen, the extra is put with a null value.
            putExtra("ru.cynetro.tons.extras.EXTRA_PHONE", selectedPhone)
        })
        finish()
    }

    /** Shows the message in a short toast. */
    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Sets this result code and closes the screen. */
    fun setResultAndFinish(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /** The same as [showState], as ContactPhoneObserver names it. */
    fun showStep(state: Int) = showState(state)

    private fun showState(state: Int) {
        // A known state shows exactly one of the three views; any other number hides all three.
        binding.viewProgress.root.isVisible = state == STATE_LOADING
        binding.viewData.isVisible = state == STATE_SUCCESS
        binding.viewError.root.isVisible = state == STATE_ERROR
    }

    internal fun setContactPreference(contactPreference: String?) {
        // A null or unrecognised preference checks the "don't contact me" button.
        when (contactPreference) {
            Phone.ContactPreference.CALL.alias -> binding.rbCallMe.isChecked = true
            Phone.ContactPreference.TEXT.alias -> binding.rbTextMe.isChecked = true
            else -> binding.rbDontContactMe.isChecked = true
        }
    }

    override fun onBackPressed() {
        // Finishes without setResult, so the caller gets the default RESULT_CANCELED.
        finish()
    }

    companion object {
        private const val INITIAL_MODE = 1
        private const val REQUEST_CODE_ADD_NEW_PHONE = 1000
        private const val REQUEST_CODE_EDIT_PHONE = 1001
        private const val STATE_LOADING = 1
        private const val STATE_SUCCESS = 2
        private const val STATE_ERROR = 3
    }
}
