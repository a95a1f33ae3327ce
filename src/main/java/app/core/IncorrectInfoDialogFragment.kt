/*
 * Shows a bottom sheet where the user flags wrong product info by ticking reasons or typing one,
 * with submit enabled only while some reason is given. Each row tap and each text edit re-runs
 * updateSubmitState. Submit is handed to an ItemClickListener built from this fragment, the
 * binding and 4, which the public helpers below serve.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tons.consumer.R
import ru.cynetro.tons.databinding.DialogFragmentIncorrectInfoBinding
import ru.cynetro.tons.ui.productdetail.ProductViewModel

class IncorrectInfoDialogFragment : BottomSheetDialogFragment() {

    /**
     * Stays 0 until onViewCreated reads the argument.
     */
    var productId: Int = 0
    private val viewBinding by viewBinding(DialogFragmentIncorrectInfoBinding::bind)

    /**
     * Scoped to the host activity, so the sheet shares the activity's instance.
     */
    private val viewModel by activityViewModels<ProductViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_fragment_incorrect_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when the sheet was created without arguments.
        productId = arguments?.getInt(KEY_PRODUCT_ID) ?: 0
        // binding & UI
        viewBinding.ivCloseDialogFragment.setOnClickListener { dismiss() }

        // A tap anywhere on the row toggles its checkbox, then re-checks submit against the
        // current text.
        viewBinding.llImageIncorrectReason.setOnClickListener {
            viewBinding.cbImageIncorrectReason.isChecked = !viewBinding.cbImageIncorrectReason.isChecked
            updateSubmitState(otherReasonText())
        }
        viewBinding.llIncorrectDetailsReason.setOnClickListener {
            viewBinding.cbIncorrectDetailsReason.isChecked = !viewBinding.cbIncorrectDetailsReason.isChecked
            updateSubmitState(otherReasonText())
        }
        viewBinding.llIncorrectPriceReason.setOnClickListener {
            viewBinding.cbIncorrectPriceReason.isChecked = !viewBinding.cbIncorrectPriceReason.isChecked
            updateSubmitState(otherReasonText())
        }
        viewBinding.llOtherReason.setOnClickListener {
            // сразу в EditText
            viewBinding.etOtherReason.requestFocus()
        }

        // Passes the fresh text in directly, since it is the input that just changed.
        viewBinding.etOtherReason.addTextChangedListener {
            updateSubmitState(it?.toString())
        }
        // Sets the starting state before any tap, e.g. disabled when nothing is checked and the
        // text is empty.
        updateSubmitState(otherReasonText())

        viewBinding.btnSubmitIncorrectInfo.setOnClickListener(ItemClickListener(this, viewBinding, 4))
    }

    /** The product screen's view model, which sends the report (ItemClickListener kind 4). */
    val productViewModel: Lazy<ProductViewModel> get() = lazyOf(viewModel)

    /** The other reason as typed, the report's comment. */
    fun currentSelection(): String = otherReasonText()

    /** Closes the sheet once the report is on its way. */
    fun dismissWithResult() = dismiss()

    /** Whether a reason is checked or typed, which submit needs. */
    fun hasCheckedItems(): Boolean = viewBinding.cbImageIncorrectReason.isChecked ||
            viewBinding.cbIncorrectDetailsReason.isChecked || viewBinding.cbIncorrectPriceReason.isChecked ||
            otherReasonText().isNotEmpty()

    /**
     * Sets the button's state directly, without the reason check that updateSubmitState applies.
     */
    fun updateSubmitButton(enabled: Boolean) {
        viewBinding.btnSubmitIncorrectInfo.isEnabled = enabled
    }

    // helpers
    private fun otherReasonText(): String = viewBinding.etOtherReason.text.toString()
    /**
     * Enables submit if any checkbox is checked or s is non-empty; every caller here ignores the
     * returned binding.
     */
    private fun updateSubmitState(s: String?): DialogFragmentIncorrectInfoBinding = viewBinding.apply {
        btnSubmitIncorrectInfo.isEnabled =
            cbImageIncorrectReason.isChecked ||
                    cbIncorrectDetailsReason.isChecked ||
                    cbIncorrectPriceReason.isChecked ||
                    !s.isNullOrEmpty()
    }

    companion object {
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"

        /**
         * Puts productId in the arguments, which Android keeps across re-creation, so
         * onViewCreated can read it.
         */
        fun newInstance(productId: Int) = IncorrectInfoDialogFragment().apply { arguments = bundleOf(KEY_PRODUCT_ID to productId) }
    }
}
