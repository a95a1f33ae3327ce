/*
 * Bottom sheet where a promo code is entered and sent to checkout. Its view model is scoped to the
 * host activity, so the dialog and the checkout screen share the same code, state and events. An
 * optional argument prefills the field, the button stores the text on the view model and applies
 * it, and two one-shot event streams decide when the sheet closes.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tons.consumer.R
import ru.cynetro.tons.databinding.DialogFragmentAddPromoCodeBinding
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class PromoCodeDialogFragment : BottomSheetDialogFragment() {
    /**
     * The binding is made from the view that onCreateView inflates, so it is only usable once that
     * view exists.
     */
    val binding by viewBinding(DialogFragmentAddPromoCodeBinding::bind)
    /**
     * Both producers point at the activity, so this is the activity's instance, not one local to
     * the dialog.
     */
    val viewModel: CheckoutViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The key listener is given the dialog it is attached to.
        dialog.setOnKeyListener(DialogKeyListener(dialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.dialog_fragment_add_promo_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBackBtn.setOnClickListener { dismiss() }
        // A missing argument becomes an empty string, and then the field is not prefilled.
        val promoCode = arguments?.getString(KEY_PROMO_CODE) ?: ""
        if (promoCode.isNotEmpty()) {
            binding.etEnterPromoCode.setText(promoCode)
            // Inside this branch the code is non-empty, so a prefilled code always enables the
            // button.
            binding.btnAddPromoCode.isEnabled = promoCode.isNotEmpty()
        }
        // The watcher is added after setText, so filling in the argument does not fire it.
        binding.etEnterPromoCode.addTextChangedListener(RequiredFieldWatcher(this, binding))
        binding.btnAddPromoCode.setOnClickListener {
            // The code is stored on the view model first, so it stays there after this dialog
            // closes.
            viewModel.promoCode = binding.etEnterPromoCode.text.toString()
            // The view model's launch raises its loading flag while the code is applied.
            viewModel.addPromoCode(viewModel.promoCode)

        }
        // Each event is delivered once, so a recreated view does not handle an old result again.
        // An applied code closes the dialog.
        viewModel.promoCodeState.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { dismiss() }
        })
        // Only a true value refreshes the cart and closes the sheet, while false leaves it open.
        viewModel.promoCodeError.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { model ->
                if (model) {
                    viewModel.getCart()
                    dismiss()
                }
            };
        })
    }

    companion object {
        /**
         * The key under which callers put a code to prefill in the arguments.
         */
        const val KEY_PROMO_CODE = "KEY_PROMO_CODE"
    }
}
