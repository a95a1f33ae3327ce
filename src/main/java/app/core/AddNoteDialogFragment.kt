/*
 * Lets the user edit a note for one product in a bottom sheet. onViewCreated reads the product id
 * from the arguments and looks for that product among the cart's customer line items, then among
 * the orderV2 items, and pre-fills the field from whichever match has a note. Submit saves the
 * typed text through the shared activity-scoped ProductViewModel, either on the line item or on
 * the order item, and then closes the sheet.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tons.consumer.R
import java.util.Locale
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.databinding.DialogFragmentAddNoteBinding
import ru.cynetro.tons.ui.productdetail.ProductViewModel

class AddNoteDialogFragment : BottomSheetDialogFragment() {

    private val viewBinding: DialogFragmentAddNoteBinding by viewBinding(DialogFragmentAddNoteBinding::bind)
    private val productViewModel by activityViewModels<ProductViewModel>()

    private val currentNote: String
        get() = viewBinding.etNoteForShopper.text.toString()

    /**
     * Stays 0 when the arguments hold no product id.
     */
    private var productId: Int = 0

    @JvmField var lineItem: LineItem? = null
    private var orderItem: OrderItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_fragment_add_note, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getInt("KEY_ORDER_STORE_ID")
        arguments?.getInt("KEY_PRODUCT_ID")?.let { productId = it }
        with(viewBinding) {
            btnSubmit.setOnClickListener(::onSubmit)
            tvCharacterLimitCounter.text = String.format(Locale.US, "%d/%d", 0, 250)
            etNoteForShopper.addTextChangedListener(CharacterCountWatcher(this))
            tvClearNote.setOnClickListener { clearNote() }
            ivCloseDialogFragment.setOnClickListener { onCloseClicked() }
        }
        productViewModel.cart.value?.let { order ->
            lineItem = order.customerLineItems?.data?.find { it.product?.id == productId }
            val product = lineItem?.product
            // Text already in the field wins over the stored note, and blank text falls back to
            // the line item's note.
            setNote((currentNote.ifBlank { null }) ?: lineItem?.customerNotes)
        }
        // This runs after the cart lookup, so if the cart note "abc" was set, currentNote is no
        // longer blank and the order item's note is ignored.
        productViewModel.orderV2.value?.let { orderV2 ->
            orderItem = orderV2.items?.find { it.customerItem?.product?.id == productId }
            orderItem?.customerItem?.let { customerItem ->
                setNote((currentNote.ifBlank { null }) ?: customerItem.customerNotes)
            }
        }
    }

    private fun setNote(note: String?) {
        viewBinding.etNoteForShopper.run {
            setText(note)
            // Puts the cursor after the last character, or at 0 for a null note.
            setSelection(note?.length ?: 0)
        }
    }

    private fun clearNote() {
        viewBinding.etNoteForShopper.setText(null)
    }

    /**
     * Uses the line item when it has a product. Otherwise it uses the order item, and checkNotNull
     * throws IllegalStateException if no customer item was found.
     */
    private fun onSubmit(v: View) {
        lineItem?.customerNotes = currentNote
        lineItem?.product?.let { product ->
            productViewModel.changeLineItem(lineItem!!, product)
        } ?: productViewModel.changeOrderItem(
            checkNotNull(orderItem?.customerItem),
            currentNote
        )
        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    /** The note as typed (IndexedClickListener kind 7 saves it). */
    val noteText: String
        get() = currentNote

    /** The product screen's view model the note is saved through. */
    val viewModel: ProductViewModel
        get() = productViewModel

    /**
     * Behaves like the close button.
     */
    fun close() = dismiss()

    companion object
}
