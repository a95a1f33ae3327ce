package ru.cynetro.tons.ui.addnote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.BaseCartOperationsViewModel
import app.core.CartRepository2
import app.core.CartDependencies3
import app.core.CartHolder
import app.core.CartUpdateUseCase
import app.core.CartsDependencies
import app.core.CartRepository
import app.core.Event
import app.core.MutableLiveValue
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.SaveOrderLambda
import app.core.UpdateNoteAction
import common.NoteUpdatedAction
import app.core.performDoNotReplaceInCart
import app.core.updateNote
import app.core.getMessage
import app.core.onAnyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.Replacement
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateNoteRequest

/** ViewModel добавления заметки. */
class AddNoteViewModel(
    cartsRepositoryHolder: CartRepository,
    orderRequestUseCase: OrderRequestUseCase,
    val cartsDependencies: CartsDependencies,
    val cartDependencies: CartDependencies3,
    private val ordersRepository: OrdersApi,
    cartUpdateUseCase: CartUpdateUseCase,
    private val cartHolder: CartHolder
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartsRepositoryHolder) {

    /**
     * The activity goes back on saveResult and finishes on closeEvent; both end in finish(), since
     * its onBackPressed only calls that.
     */
    private val mutableSaveResult: MutableLiveData<Event<Unit>> = MutableLiveData()
    val saveResult: LiveData<Event<Unit>> = mutableSaveResult
    private val mutableCloseEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val closeEvent: LiveData<Event<Unit>> = mutableCloseEvent

    /** Where a line's note is saved (UpdateNote). */
    val noteRepository: CartsDependencies
        get() = cartsDependencies

    /** The product whose cart line the screen edits; the activity sets it from its extra. */
    var productId: Int = 0
    @JvmField var lineItem: LineItem? = null

    private val mutableErrorState = MutableLiveData<Event<Unit>>()
    val errorState: LiveData<Event<Unit>> = mutableErrorState
    /** The error event as AddNoteErrorHandler posts it. */
    val errorEvent: MutableLiveData<Event<Unit>>
        get() = mutableErrorState
    private val mutableProductData = MutableLiveData<Product>()
    val productData: LiveData<Product> = mutableProductData
    private val mutableReplacementData = MutableLiveData<List<Product>>()
    val replacementData: LiveData<List<Product>> = mutableReplacementData
    /** (product id, false) once the replacement block of that product reloaded. */
    private val mutableReplacementProgress = MutableLiveData<Pair<Int, Boolean>>()
    val replacementProgress: LiveData<Pair<Int, Boolean>> = mutableReplacementProgress
    /** The product id whose replacement block starts to reload (NoteSelectionObserver); its end goes to replacementProgress. */
    private val mutableReplacementStarted = MutableLiveData<Int>()
    val replacementStarted: LiveData<Int> = mutableReplacementStarted
    /** The product id whose replacement block has reloaded (SaveButtonObserver). */
    val replacementEnded: LiveData<Int> = Transformations.map(replacementProgress) { it.first }
    private val mutableMessages = MutableLiveData<String>()
    val messages: LiveData<String> = mutableMessages
    private val mutableProductChanged = MutableLiveData<Event<Unit>>()
    val productChanged: LiveData<Event<Unit>> = mutableProductChanged
    private val mutableReplacementChanged = MutableLiveData<Event<Unit>>()
    val replacementChanged: LiveData<Event<Unit>> = mutableReplacementChanged
    /** Line count of the loaded cart; posted last, once the product is shown. */
    private val mutableCartCount = MutableLiveData<Int>()
    val cartCount: LiveData<Int> = mutableCartCount

    /** Loads the cart and shows this product's line; a cart without it shows the error view. */
    override fun onRetrieveCart(refresh: Boolean) {
        launchForResult(
            { if (refresh) cartUpdateUseCase.execute(Unit) else cartRepository.getCartFromCache() },
            { cart ->
                handleCartUpdated(cart)
                // Loading ends first, so a cart without this line is left on the error view.
                _loading.postValue(false)
                showLine(cart)
            },
            {
                _loading.postValue(false)
                app.core.AddNoteErrorHandler(this).onAnyError()(it)
            },
            { _loading.postValue(true) }
        )
    }

    private fun showLine(cart: Order) {
        val line = cart.customerLineItems?.data?.find { it.product?.id == productId }
        lineItem = line
        val product = line?.product
        if (product == null) {
            mutableErrorState.postValue(Event(Unit))
            return
        }
        mutableProductData.postValue(product)
        mutableReplacementData.postValue(listOfNotNull(line.replacement?.product))
        mutableCartCount.postValue(cart.customerLineItems?.data?.size ?: 0)
    }

    /** The error view's retry (ClickDispatcher6 kind 0): the cart loads again. */
    fun refresh() = retry()

    fun retry() {
        onRetrieveCart(true)
    }

    /**
     * Saves the note on the product's cart line with its current quantity. A product with no
     * line in the cart has nothing to save, so the screen just closes.
     */
    fun save(productId: Int, lineItemId: Int?, note: String, replacement: Replacement?) {
        val line = lineItem?.takeIf { it.product?.id == productId && (lineItemId == null || it.id == lineItemId) }
        if (line == null) {
            mutableCloseEvent.postValue(Event(Unit))
            return
        }
        val request = UpdateNoteRequest(line.quantity?.toDoubleOrNull(), productId, note, orderId = line.orderId)
        launchForResult(
            { updateNote(this@AddNoteViewModel, request) },
            { cart ->
                handleCartUpdated(cart)
                SaveOrderLambda(this)(cart)
            },
            { error -> error?.let { _orderFailure.postValue(it to request.productId) } },
            UpdateNoteAction(this, request),
            NoteUpdatedAction(this, request)
        )
    }

    /** Sends a note ([call]): [onLoading] as it starts, [onSuccess] with the cart, [onError], then [onComplete]. */
    fun saveNote(
        call: o.UpdateNoteCall,
        onLoading: () -> Unit,
        onError: (Throwable?) -> Unit,
        onSuccess: (Order) -> Unit,
        onComplete: () -> Unit
    ) = launchForResult({ call(this) }, onSuccess, onError, onLoading, onComplete)

    /** Where a note save is told as it starts (UpdateNoteAction): [updateNote]. */
    val repository: AddNoteViewModel
        get() = this

    /** The note of [productId] is being sent: the screen shows its progress ([noteSaving]). */
    fun updateNote(productId: Int) = noteSaving.post(productId)

    /** The product whose note is being sent. */
    val noteSaving = MutableLiveValue<Int>()

    /** The product whose note save ended, either way (NoteUpdatedAction): the screen shows its data again. */
    val noteUpdated = MutableLiveValue<Int>()

    /** Fires once the line is loaded again for the replacement sheet: the sheet is shown. */
    private val mutableReplacementOptions = MutableLiveData<Event<Unit>>()
    val replacementOptions: LiveData<Event<Unit>> = mutableReplacementOptions

    /** The line's replacement choice as the option view shows it. */
    data class ReplacementChoice(val product: Product?, val quantity: String?, val findBestMatch: Boolean?, val doNotReplace: Boolean?)

    private val mutableReplacementChoice = MutableLiveData<ReplacementChoice>()
    val replacementChoice: LiveData<ReplacementChoice> = mutableReplacementChoice

    /** Takes a line's replacement choice to the option view (app.core.AddNoteOrderObserver). */
    val replacementUpdater = ReplacementUpdater()

    inner class ReplacementUpdater {
        fun update(product: Product?, quantity: String?, findBestMatch: Boolean?, doNotReplace: Boolean?) {
            mutableReplacementChoice.value = ReplacementChoice(product, quantity, findBestMatch, doNotReplace)
        }
    }

    /** Reloads the cart line of productId and shows its replacement block again. */
    fun openReplacements(productId: Int) {
        launchForResult(
            { withContext(cartHolder.preferences ?: Dispatchers.IO) { cartHolder.cartsRepository.getCart() } },
            { cart ->
                handleCartUpdated(cart)
                val line = cart.customerLineItems?.data?.find { it.product?.id == productId }
                // A product no longer in the cart is reloaded like a retry.
                if (line == null) {
                    mutableProductChanged.postValue(Event(Unit))
                } else {
                    mutableReplacementData.postValue(listOfNotNull(line.replacement?.product))
                    mutableReplacementChanged.postValue(Event(Unit))
                    mutableReplacementOptions.postValue(Event(Unit))
                }
            },
            { error -> error?.let { mutableMessages.postValue(it.getMessage()) } },
            { mutableReplacementStarted.postValue(productId) },
            { mutableReplacementProgress.postValue(Pair(productId, false)) }
        )
    }

    /**
     * Runs a replacement change on the carts repository for productId's line, then shows the
     * line's replacement block again from the cart it returns.
     */
    fun applyAction(productId: Int, action: suspend (CartRepository2) -> Result<Order>) {
        launchForResult(
            { withContext(cartDependencies.preferences ?: Dispatchers.IO) { action(cartDependencies.cartsRepository) } },
            { cart ->
                handleCartUpdated(cart)
                val line = cart.customerLineItems?.data?.find { it.product?.id == productId }
                mutableReplacementData.postValue(listOfNotNull(line?.replacement?.product))
                mutableReplacementChanged.postValue(Event(Unit))
            },
            { error -> error?.let { mutableMessages.postValue(it.getMessage()) } },
            { mutableReplacementStarted.postValue(productId) },
            { mutableReplacementProgress.postValue(Pair(productId, false)) }
        )
    }
}
