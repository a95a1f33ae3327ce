/*
 * Lets the user search for an address by text and send a place suggestion or a bare number back to
 * the calling screen. Typed text, the search button and the keyboard's keys go to the view model's
 * getSuggestions, always from INITIAL_INDEX. AddressSuggestionsObserver receives
 * placesSuggestions. A tapped suggestion or the done key leads to returnResult, which sets
 * RESULT_OK with both extras and finishes. The back arrow, Cancel and onCloseClicked finish with
 * RESULT_CANCELED instead.
 */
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
import app.core.AddressSuggestionAdapter
import common.SuggestionClickReference
import app.core.BaseActivity
import com.tons.consumer.R

class AddressMapSearchActivity : BaseActivity() {

    val viewModel: AddressMapViewModel by viewModels()

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { AddressMapSearchBinding.inflate(layoutInflater) }

    /**
     * lateinit: it is set in onCreate before the RecyclerView gets it, and reading it earlier
     * throws.
     */
    lateinit var addressSuggestionsAdapter: AddressSuggestionAdapter
    /**
     * Starts empty. onDone returns its first element whenever it holds any.
     */
    var suggestions = arrayListOf<PlacesSuggestion>()

    /** The screen's views, as AddressSuggestionsObserver shows the suggestions in them. */
    val binding: AddressMapSearchBinding
        get() = viewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)



        with(viewBinding) {
            toolbar.apply {
                setTitle(R.string.checkout_choose_address_title)
                setNavigationIcon(R.drawable.ic_back_green)
                setNavigationOnClickListener {
                    setResult(Activity.RESULT_CANCELED)
                    finishAfterTransition()
                }
            }

            // Read here, but written into the field only at the end of onCreate, after the text
            // watchers exist, so they react to it.
            val initialSuggestion = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_SUGGESTION")

            // A tapped suggestion is returned without a PACI number.
            addressSuggestionsAdapter = AddressSuggestionAdapter { item ->
                SuggestionClickReference(this@AddressMapSearchActivity)(item)
            }

            with(recyclerViewSuggestions) {
                layoutManager = LinearLayoutManager(
                    this@AddressMapSearchActivity,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = addressSuggestionsAdapter
            }

            // Starts a new search with the field's current text, even when the text is empty.
            ibSearch.setOnClickListener {
                val searchTerm = editTextSearch.text.toString()
                viewModel.getSuggestions(searchTerm, INITIAL_INDEX)
            }

            with(editTextSearch) {
                requestFocus()

                // ibClear shows only while the field holds text, so null or empty text hides it
                // (GONE).
                addTextChangedListener { value ->
                    ibClear.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                // From three characters on, the typed text is searched as it changes.
                addTextChangedListener(app.core.AddressMapSearchWatcher(viewBinding, this@AddressMapSearchActivity))

                // Handled keys return true so the keyboard skips its default action. Every other
                // action returns false.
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
                        // The keyboard's "next" searches as the search button does (AddressSearchEditorActionListener).
                        EditorInfo.IME_ACTION_NEXT ->
                            app.core.AddressSearchEditorActionListener(this@AddressMapSearchActivity).onEditorAction(this, actionId, null)
                        else -> false
                    }
                }
            }

            // Setting empty text fires the watchers too, which hide ibClear again.
            ibClear.setOnClickListener {
                editTextSearch.setText("")
            }

            tvCancel.setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finishAfterTransition()
            }

            // Set after the watchers are attached, so a prefilled text shows ibClear and, at three
            // or more characters, starts a search at once.
            if (initialSuggestion != null) {
                viewBinding.editTextSearch.setText(initialSuggestion)
            }


        }


        // Kept so onDone can return the first result; an empty result shows the empty state.
        viewModel.placesSuggestions.observe(this, app.core.AddressSuggestionsObserver(this))
    }


    /** The keyboard's "next" (AddressSearchEditorActionListener): the typed text is searched from the first result. */
    fun onImeActionNext() = viewModel.getSuggestions(viewBinding.editTextSearch.text.toString(), INITIAL_INDEX)

    /**
     * Closes the search without a result.
     */
    fun onCloseClicked() {
        setResult(Activity.RESULT_CANCELED)
        finishAfterTransition()
    }

    /** The screen's views, as SuggestionClickReference names them. */
    fun viewBinding(): AddressMapSearchBinding = viewBinding

    /** A picked suggestion (SuggestionClickReference) goes back to the map. */
    fun onSuggestionSelected(suggestion: PlacesSuggestion?, paciNumber: Int?) = returnResult(suggestion, paciNumber)

    /**
     * Both extras are always put, with null where a value is missing. A suggestion result
     * therefore carries a null number, and a number result carries a null suggestion.
     */
    private fun returnResult(suggestion: PlacesSuggestion?, paciNumber: Int?) {
        val data = Intent()
        data.putExtra("ru.cynetro.tons.extras.EXTRA_PLACE_SUGGESTION", suggestion)
        data.putExtra("ru.cynetro.tons.extras.EXTRA_PACI_NUMBER", paciNumber)
        setResult(Activity.RESULT_OK, data)
        finishAfterTransition()
    }

    /**
     * The done key prefers the first held suggestion. Otherwise it accepts digits-only text as the
     * number, and in any other case it does nothing.
     */
    private fun onDone() {

        if (!suggestions.isNullOrEmpty()) {
            returnResult(suggestions.first(), null)
        } else {

            val searchTerm = viewBinding.editTextSearch.text.toString()
            // "1234" returns (null, 1234), while "12a" or "" returns nothing and the screen stays
            // open. toIntOrNull gives null past the Int range, so "99999999999" returns (null,
            // null).
            if (searchTerm.isNotEmpty() && TextUtils.isDigitsOnly(searchTerm)) {
                val number = searchTerm.toIntOrNull()
                returnResult(null, number)
            }
        }


    }

    companion object {

        /**
         * The index every new search starts from, which is the first result.
         */
        private val INITIAL_INDEX = 0
    }
}
