/*
 * Edits the note on one product's cart line and shows that line's replacement choice and stock
 * warning. onCreate reads the product id, the prefilled note and the category id from intent
 * extras. It gives the product id to the view model and then observes the view model's streams.
 * Those streams switch the screen between the progress, data and error views and fill in the
 * product and replacement blocks. Progress events carry a product id and are acted on only when
 * that id matches this screen's productId. Save hands the typed note, with the current line's id
 * and replacement, to viewModel.save. A successful replacement pick opens
 * ReplacementCountActivity.
 */
package ru.cynetro.tons.ui.addnote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.core.AddNoteBinding
import app.core.AddNoteReplacementListener
import app.core.ComponentHolderActivity
import app.core.PriceFormatter
import app.core.effectivePrice
import app.core.ReplacementBottomSheet
import app.core.hide
import app.core.loadImage
import app.core.show
import com.tons.consumer.R
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

/** Добавить заметку. */
class AddNoteActivity : ComponentHolderActivity() {

    /**
     * viewModel, viewModel() and getCartOperations() all return this one instance, so every
     * observer and click works on the same state.
     */
    val viewModel: AddNoteViewModel by viewModels()
    public override fun viewModel(): AddNoteViewModel = viewModel
    fun getCartOperations(): AddNoteViewModel = viewModel

    /**
     * Inflated on first access. The NONE mode adds no locking, so the binding must only be touched
     * from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AddNoteBinding.inflate(layoutInflater) }

    /**
     * Created on first use; the option picked goes to AddNoteReplacementListener.
     */
    private val replacementSheet by lazy {
        ReplacementBottomSheet.create(this, AddNoteReplacementListener(this))
    }

    /** The replacement sheet, as o.ClickHandler kind 0 shows it. */
    @JvmField
    val bottomSheet: Lazy<ReplacementBottomSheet> = lazy { replacementSheet }
    /**
     * When the extra is missing this stays 0. It must be passed to the view model before the cart
     * loads, because the view model finds the line by this id. It also filters noteSaving,
     * noteUpdated and replacementProgress.
     */
    var productId: Int = DEFAULT_INDEX
    /**
     * Null leaves the note field empty and sends "0.0" as the replacement count.
     */
    private var productAmount: String? = null
    /**
     * selectedLineItem reads and writes this field. A null value makes save send a null line id
     * and a null replacement.
     */
    @JvmField var lineItem: LineItem? = null
    /**
     * Defaults to -1 (DEFAULT_INDEX.dec()), both here and when the extra is missing. This class
     * only stores the value.
     */
    var categoryId = DEFAULT_INDEX.dec()

    /**
     * Read from the field on every access, so save and the note accessors get the text as it is at
     * that moment.
     */
    private val amountText: String
        get() = binding.editTextNote.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        touchFocusEnabled = false
        productId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", DEFAULT_INDEX)
        viewModel.productId = productId
        productAmount = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_AMOUNT")
        categoryId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_ID", DEFAULT_INDEX.dec())
        // true shows only the progress view and false only the data view. A later showState call
        // can still replace that view.
        viewModel.loading.observe(this, Observer { showState(if (it) LOADING else DATA) })
        viewModel.errorState.observe(this, app.core.AddNoteEventObserver(this))
        viewModel.productData.observe(this, Observer { showProduct(it, productAmount) })
        viewModel.replacementData.observe(this, Observer {
            // An empty list keeps the product visible but hides the divider and the replacement
            // option.
            if (it.isEmpty()) hideReplacementBlock() else showProductBlock()
        })
        viewModel.replacementProgress.observe(this, Observer { (id, isLoading) ->
            updateReplacementProgress(id, isLoading)
        })
        // A reload of the replacement block that starts locks the option (updateSelection).
        viewModel.replacementStarted.observe(this, app.core.NoteSelectionObserver(this))
        // A note save shows its progress until it ended; a failed one shows its error (AddNoteErrorObserver).
        viewModel.noteSaving.observe(this, Observer { if (it == productId) showState(LOADING) })
        // Only this product's finished save brings the data view back. A save of another product
        // id is ignored.
        viewModel.noteUpdated.observe(this, Observer { if (it == productId) showState(DATA) })
        viewModel.orderFailure.observe(this, app.core.AddNoteErrorObserver(this))
        // Save waits while this product's replacement reloads.
        viewModel.replacementStarted.observe(this, app.core.SaveButtonLockObserver(this))
        viewModel.replacementEnded.observe(this, app.core.SaveButtonObserver(this))
        viewModel.messages.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        // The product has left the cart, so the whole cart is reloaded with refresh set to true.
        viewModel.productChanged.observe(this, Observer { viewModel.retry() })
        viewModel.replacementChanged.observe(this, Observer { showProductBlock() })
        // The view model posts the line count last, after the product and its replacements, so the
        // data view appears once they are bound.
        viewModel.cartCount.observe(this, Observer { showState(DATA) })
        viewModel.saveResult.observe(this, o.AddNoteFinishObserver(this))
        viewModel.closeEvent.observe(this, app.core.AddNoteObserver(this))
        // The cart's (or an order's) line of this product: its note, replacement choice and stock warning.
        viewModel.cart.observe(this, app.core.AddNoteOrderObserver(this))
        viewModel.orderV2.observe(this, common.AddNoteOrderObserver(this))
        viewModel.replacementChoice.observe(this, Observer { (product, quantity, bestMatch, dontReplace) ->
            binding.viewReplacementOption.bind(product, quantity, bestMatch, dontReplace)
        })
        // With the line loaded again, its replacement options are offered.
        viewModel.replacementOptions.observe(this, Observer { it.getContentIfNotHandled()?.let { replacementSheet.show() } })
        with(binding) {
            layoutToolbar.toolbar.apply {
                setTitle(R.string.add_note_title)
                setNavigationIcon(R.drawable.ic_back_green)
                setNavigationContentDescription(getString(R.string.back))
                setNavigationOnClickListener { onBackPressed() }
            }
            viewError.buttonRetry.setOnClickListener { viewModel.retry() }
            buttonSave.setOnClickListener {
                // The view model closes the screen instead of saving when the stored line does not
                // match productId or this line id.
                viewModel.save(productId, lineItem?.id, amountText, lineItem?.replacement)
            }
            viewReplacementOption.setOnClickListener { viewModel.openReplacements(productId) }
        }
        // The progress view shows until the first loading or data event arrives.
        showState(LOADING)
    }

    override fun onBackPressed() {
        // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
        finish()
    }

    /** The product whose note this screen sends: the request its save errors come with (AddNoteErrorObserver). */
    val pendingRequestCode: Int
        get() = productId

    /** A failed save's message. */
    fun showError(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /** The note is saved: the screen closes with resultCode. */
    fun finishWithResult(resultCode: Int) {
        // The result must be set before finish() for the caller to receive it.
        setResult(resultCode)
        finish()
    }

    fun showProduct(product: Product, amount: String?) {
        with(binding.viewProduct) {
            imageViewIcon.loadImage(product.thumbnail)
            textViewName.text = product.name
            textViewPrice.text =
                getString(
                    R.string.price_per_one_item,
                    product.calculatedPrice,
                    product.unitValue
                )
            textViewUnit.text = PriceFormatter.format(product.effectivePrice(), this@AddNoteActivity)
        }
        binding.editTextNote.setText(amount)
        // Puts the cursor after the prefilled text. A null amount puts it at 0.
        binding.editTextNote.setSelection(amount?.length ?: 0)
    }

    fun showProductBlock() {
        with(binding) {
            viewProduct.root.show()
            divider.show()
            viewReplacementOption.show()
        }
    }

    /** Показывает товар без блока замены. */
    fun hideReplacementBlock() {
        with(binding) {
            viewProduct.root.show()
            divider.hide()
            viewReplacementOption.hide()
        }
    }

    /** [updateReplacementProgress] as NoteSelectionObserver names it. */
    fun updateSelection(productId: Int, show: Boolean) = updateReplacementProgress(productId, show)

    fun updateReplacementProgress(productId: Int, show: Boolean) {
        // Events for other products are ignored. show=true disables the option and covers it with
        // the overlay, and false reverses both.
        if (this.productId == productId) {
            binding.viewReplacementOption.apply {
                when {
                    show -> {
                        isEnabled = false
                        overlay.visibility = View.VISIBLE
                    }
                    else -> {
                        isEnabled = true
                        overlay.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun showState(state: Int) {
        with(binding) {
            // Exactly one view is visible for LOADING, DATA or ERROR, and any other value hides
            // all three. For example, showState(2) shows only viewData.
            viewProgress.root.visibility = if (state == LOADING) View.VISIBLE else View.GONE
            viewData.visibility = if (state == DATA) View.VISIBLE else View.GONE
            viewError.root.visibility = if (state == ERROR) View.VISIBLE else View.GONE
        }
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        // Only an OK result from the replacement picker is handled. A missing data intent or
        // product extra does nothing.
        if (requestCode == REPLACEMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                val product = it.getParcelableExtra<Product>("ru.cynetro.tons.extras.EXTRA_PRODUCT")
                product?.let {
                    val backIntent = Intent(this, ReplacementCountActivity::class.java)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", productId)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_REPLACEMENT_PRODUCT", it)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_REPLACEMENT_PRODUCT_COUNT", productAmount ?: "0.0")
                    startActivity(backIntent)
                }
            }
        }
    }

    /** The product whose replacement reload locks save (SaveButtonLockObserver) and frees it (SaveButtonObserver). */
    val maxCount: Int get() = productId
    /**
     * Also productId, under the name another caller reads.
     */
    val selectedPosition: Int get() = productId

    // The names the order observers (app.core.AddNoteOrderObserver, common.AddNoteOrderObserver) use.
    fun binding(): AddNoteBinding = binding

    var selectedLineItem: LineItem?
        get() = lineItem
        set(value) {
            lineItem = value
        }

    fun setViewState(state: Int) = showState(state)

    /** The note as typed. */
    fun note(): String = amountText

    fun noteText(): String = amountText

    /** The note as typed ([noteText]), as SwitchClickListener kind 1 reads it. */
    val noteText: String get() = amountText

    fun showNote(product: Product, note: String?) = showProduct(product, note)

    /** An order line may come without its product: then nothing is shown. */
    @JvmName("showLineProduct")
    fun showProduct(product: Product?, note: String?) {
        // Inside let, the smart-cast Product resolves to the non-null overload, so this does not
        // call itself.
        product?.let { showProduct(it, note) }
    }

    fun showOutOfStock() {
        // Shows the out-of-stock text. showInStock hides it again, and the warning methods below
        // delegate to these two.
        binding.textViewOutOfStock.show()
    }

    fun showInStock() {
        binding.textViewOutOfStock.hide()
    }

    fun showOutOfStockWarning() = showOutOfStock()

    fun hideOutOfStockWarning() = showInStock()

    private companion object {
        // The three view states that showState matches against.
        private const val LOADING = 1
        private const val DATA = 2
        private const val ERROR = 3
        // Matched in dispatchActivityResult to recognise the replacement picker's result.
        private const val REPLACEMENT_REQUEST_CODE = 157
        // Fallback product id for a missing extra. It also yields -1 as categoryId's default.
        private const val DEFAULT_INDEX = 0
    }
}
