package ru.cynetro.tons.ui.deliveryaddresses.addressmap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AddressMapSearchBinding
import app.core.AddressSuggestion
import app.core.AddressSuggestionsAdapter
import app.core.BaseActivity
import app.core.ViewState
import app.core.setTextSafely
import com.tons.consumer.R

class AddressMapSearchActivity : BaseActivity() {

    private val viewModel: AddressMapViewModel by viewModels()

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { AddressMapSearchBinding.inflate(layoutInflater) }

    private lateinit var addressSuggestionsAdapter: AddressSuggestionsAdapter
    private var suggestions = arrayListOf<PlacesSuggestion>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)



        with(viewBinding) {
            appBarLayout.toolbar.apply {
                setTitle(R.string.checkout_choose_address_title)
                setNavigationIcon(R.drawable.ic_back_green)
                setNavigationOnClickListener {
                    setResult(Activity.RESULT_CANCELED)
                    finishAfterTransition()
                }
            }

            // The prefill is applied at the end of setup, after the text watcher that toggles
            // ibClear is attached.
            val initialSuggestion = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_SUGGESTION")

            addressSuggestionsAdapter = AddressSuggestionsAdapter(object :
                AddressSuggestionsAdapter.SuggestionItemClick {
                override fun onItemClicked(
                    item: AddressSuggestion,
                    actionType: Int
                ) {

                    // actionType is ignored, so every click returns the suggestion together with
                    // its PACI number.
                    returnResult(item.suggestion, item.paciNumber)
                }


            })

            with(recyclerViewSuggestions) {
                layoutManager = LinearLayoutManager(
                    this@AddressMapSearchActivity,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = addressSuggestionsAdapter
            }

            ibSearch.setOnClickListener {
                val searchTerm = editTextSearch.text.toString()
                // The search button and the IME search action both restart from INITIAL_INDEX.
                // Typing alone never triggers a search.
                viewModel.getSuggestions(searchTerm, INITIAL_INDEX)
            }

            with(editTextSearch) {
                requestFocus()

                addTextChangedListener { value ->
                    ibClear.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                // Returning true consumes the action. Other action ids fall through to default
                // handling.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            val searchTerm = text.toString()
                            viewModel.getSuggestions(searchTerm, INITIAL_INDEX)
                            true
                        }
                        EditorInfo.IME_ACTION_DONE -> {
                            onDone()
                            true
                        }
                        else -> false
                    }
                }
            }

            ibClear.setOnClickListener {
                editTextSearch.setText("")
            }

            tvCancel.setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finishAfterTransition()
            }

            if (initialSuggestion != null) {
                viewBinding.editTextSearch.setTextSafely(initialSuggestion)
            }


        }


        viewModel.suggestionsState.observe(this, Observer { state ->
            when (state) {
                is ViewState.Success<List<PlacesSuggestion>> -> {
                    // Cached so onDone can return the first result. It is replaced on every
                    // success, including empty ones, and non-success states leave it unchanged.
                    suggestions = ArrayList(state.data)
                    if (state.data.isEmpty()) {
                        viewBinding.llEmptyState.visibility = View.VISIBLE
                        addressSuggestionsAdapter.updateList(arrayListOf())
                    } else {
                        viewBinding.llEmptyState.visibility = View.GONE
                        addressSuggestionsAdapter.updateList(state.data)
                    }
                }
            }
        })
    }


    /**
     * Either extra may be null. The caller has to read both keys and handle whichever is present.
     */
    private fun returnResult(suggestion: PlacesSuggestion?, paciNumber: Int?) {
        val data = Intent()
        data.putExtra("ru.cynetro.tons.extras.EXTRA_PLACE_SUGGESTION", suggestion)
        data.putExtra("ru.cynetro.tons.extras.EXTRA_PACI_NUMBER", paciNumber)
        setResult(Activity.RESULT_OK, data)
        finishAfterTransition()
    }

    /**
     * IME Done returns the first cached suggestion. Otherwise all-digit text is returned as a PACI
     * number with no suggestion, and any other text keeps the screen open.
     */
    private fun onDone() {

        if (!suggestions.isNullOrEmpty()) {
            returnResult(suggestions.first(), null)
        } else {

            val searchTerm = viewBinding.editTextSearch.text.toString()
            if (TextUtils.isDigitsOnly(searchTerm)) {
                // Digit strings too long for Int give null here, for example "99999999999".
                val number = searchTerm.toIntOrNull()
                returnResult(null, number)
            }
        }


    }

    companion object {

        private val INITIAL_INDEX = 0
    }
}
