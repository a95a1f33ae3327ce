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
import app.core.BasePhoneActivity
import app.core.PhoneListAdapter2
import app.core.gone
import ru.cynetro.tons.ui.account.AccountActivity
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class PhoneNumberActivity : BasePhoneActivity() {

    private val viewModel: PhoneNumberViewModel by viewModels()

    private val binding: ActivityPhoneNumberBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPhoneNumberBinding.inflate(layoutInflater)
    }

    private val adapter = PhoneListAdapter2()

    private var launchInNewTask = false

    // 1 opens the account screen on back, any other value the checkout screen
    private var mode = 1

    override fun onActivityResult(
        data: Intent?,
        requestCode: Int,
        resultCode: Int
    ) {
        super.onActivityResult(data, requestCode, resultCode)
        // Reload the list when coming back from the screen started with request code 1000
        if (requestCode == 1000) {
            viewModel.load()
        }
    }

    /**
     * Hides every state view so the caller can then show exactly one.
     */
    fun ActivityPhoneNumberBinding.hideViews() {
        recyclerViewContent.gone()
        viewError.root.gone()
        viewLoading.root.gone()
        fabAdd.gone()
        viewEmpty.root.gone()
    }

    /**
     * With launchInNewTask set, the target screen is started and screens above it are cleared.
     * Otherwise nothing is started and the caller just receives RESULT_OK.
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
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Lint is suppressed because the selection handlers redraw the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEdit = false

        setContentView(binding.root)

        // Falls back to 1, the account screen, when the extra is absent.
        mode = intent.getIntExtra(EXTRA_MODE, 1)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            adapter.apply {
                // Rebinds every row so the previously selected row also redraws its state.
                onSelect = { phone ->
                    viewModel.select(phone)
                    notifyDataSetChanged()
                }
                onEdit = { phone -> viewModel.edit(phone) }
                onDelete = { phone -> viewModel.delete(phone) }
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
                viewModel.add()
            }

            viewError.button.setOnClickListener {
                viewModel.load()
            }
        }

        // A loaded list shows the content and add button and hides the error, loading and empty
        // views.
        viewModel.phones.observe(this) {
            with(binding) {
                recyclerViewContent.visibility = View.VISIBLE

                viewError.root.gone()
                viewLoading.root.gone()
                fabAdd.visibility = View.VISIBLE
                with(adapter) {
                    // Runs once the new list is committed, so scrolling to the top sees the new
                    // items.
                    submitList(it) {
                        recyclerViewContent.smoothScrollToPosition(0)
                    }
                }

                viewEmpty.root.gone()
            }
        }

        viewModel.selection.observe(this) {
            adapter.notifyDataSetChanged()
        }

        viewModel.phoneNumber.observe(this) {
            binding.hideViews()
            // Leaves through the same path as the back key, returning to the account or checkout
            // screen.
            onBackPressed()
        }

        // Any error replaces all content with the error view, whose button retries the load.
        viewModel.errors.observe(this) {
            with(binding) {
                hideViews()
                viewError.root.visibility = View.VISIBLE
            }
        }
        viewModel.load()
    }

    companion object {
        const val EXTRA_MODE = "ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity.EXTRA_MODE"
    }
}
