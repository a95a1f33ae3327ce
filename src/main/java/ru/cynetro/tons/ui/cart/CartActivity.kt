package ru.cynetro.tons.ui.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import app.core.BaseCartActivity
import app.core.CartActivityItemClickListener
import app.core.CartActivityObserver
import app.core.CartAdapter
import app.core.CartAmountChangedAdapter
import app.core.CartAmountUpdater
import app.core.CartBadgeObserver
import app.core.CartDialogClickListener
import app.core.CartErrorObserver
import app.core.CartEventHandler2
import app.core.CartItem
import app.core.ProductToUpdate
import app.core.CartItemRemovedHandler
import app.core.CartItemClickHandler
import app.core.CartLoginLauncher
import app.core.CartObserver
import app.core.CartObserver2
import app.core.CartObserver3
import app.core.CartObserver4
import app.core.CartObserver5
import app.core.CartObserver6
import app.core.CartObserver7
import app.core.CartOrderObserver
import app.core.CartStateObserver
import app.core.FacebookLoginRequest
import app.core.FragmentCartBinding
import app.core.GoogleLoginRequest
import app.core.GuestSignInClickListener
import app.core.SwipeActionCallback
import app.core.MinimumAmountObserver
import app.core.RegisterGuestClickListener2
import app.core.SignInClickListener2
import app.core.StoreInfo
import app.core.UpdateTimestampTracker
import app.core.WorkingHoursObserver
import app.core.getMessage
import app.core.linkify
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.Snackbar
import com.tons.consumer.R
import javax.inject.Inject
import ru.cynetro.tons.data.model.params.SpecialRequestParams
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.cart.adapter.CartLayoutManager
import ru.cynetro.tons.ui.checkout.CheckoutActivity
import ru.cynetro.tons.ui.shop.ShopActivity
import app.core.SharedClickListener

/**
 * Cart screen: the cart's products and special requests, the store header, the total and the
 * minimum amount message, with checkout, remove with undo and the guest sign-in dialog.
 */
class CartActivity : BaseCartActivity(), o.CartStateHolder {

    @Inject
    lateinit var storeInfo: StoreInfo

    @Inject
    lateinit var updateTimestampTracker: UpdateTimestampTracker

    override val viewModel: CartViewModel by viewModels()

    lateinit var binding: FragmentCartBinding

    val viewBinding: FragmentCartBinding
        get() = binding

    @JvmField
    var cartAdapter: CartAdapter? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The removal that runs when the undo time is over. */
    var pendingRemoval: Runnable? = null

    /** The undo action of the snackbar; cleared when it is used. */
    @JvmField
    var pendingAction: Runnable? = null

    var snackbar: Snackbar? = null

    /** The item whose removal waits for the confirm dialog. */
    var pendingItem: CartItem? = null

    /** Local quantity changes not sent yet; dropped on retry. */
    var cartEdits: CartEdits? = null

    var address: String? = null

    var isPickup: Boolean = false

    var minimumAmount: String? = null

    var observedFlag: Boolean = false

    private var orderUpdateBlocked = false

    val cartId: Int
        get() = storeId

    val cartViewModel: CartViewModel
        get() = viewModel

    fun binding(): FragmentCartBinding = binding

    public override fun viewModel(): CartViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cartEdits = CartEdits()

        val adapter = CartAdapter(CartItemClickHandler(this), CartAmountChangedAdapter(this), CartAmountUpdater(this))
        cartAdapter = adapter
        binding.recyclerView.layoutManager = CartLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // A row swiped to the trash side is removed with an undo snackbar; to the pencil side its
        // note screen opens (CartEventHandler2).
        val removedHandler = CartItemRemovedHandler(this)
        ItemTouchHelper(SwipeActionCallback(this, CartEventHandler2(this), { removedHandler.invoke(it as CartItem) }))
            .attachToRecyclerView(binding.recyclerView)

        snackbar = Snackbar.make(binding.root, R.string.cart_item_removed, Snackbar.LENGTH_LONG)
            // Undo: the removed row goes back on a later pass and the delayed removal is dropped.
            .setAction(R.string.cart_undo, o.ViewClickListener(this, 2))

        binding.buttonBack.setOnClickListener(o.SwitchClickListener(this, 3))
        binding.buttonFavorites.setOnClickListener { openFavorites() }
        binding.buttonCheckout.setOnClickListener(SharedClickListener(this, 1))
        binding.buttonRetry.setOnClickListener {
            updateCount(1)
            viewModel.onRetrieveCart()
        }

        observeViewModel()
    }

    /**
     * The cart's own observers. The base's observers are not added: they need a BaseCartViewModel,
     * and CartViewModel is a BaseCartOperationsViewModel.
     */
    override fun observeViewModel() {
        viewModel.cart.observe(this, CartOrderObserver(this))
        viewModel.totals.observe(this, CartStateObserver(this))
        viewModel.deliveryTime.observe(this, WorkingHoursObserver(this))
        viewModel.cartItems.observe(this, CartObserver7(this))
        viewModel.reduction.observe(this, CartObserver4<Unit>())
        viewModel.itemCount.observe(this, CartBadgeObserver(this))
        viewModel.isUpdating.observe(this, CartObserver5(this))
        viewModel.belowMinimum.observe(this, MinimumAmountObserver<Boolean>(this))
        viewModel.showCart.observe(this, CartObserver3(this))
        viewModel.showEmptyCart.observe(this, CartObserver(this))
        viewModel.completeEvent.observe(this, CartActivityObserver(this))
        viewModel.failureEvent.observe(this, CartObserver2<Unit>(this))
        viewModel.error.observe(this, CartErrorObserver(this))
        // A row is marked while its change is sent; once the request is over the mark goes (CartItemDeleteTask).
        viewModel.selectedItemId.observe(this) { id -> cartAdapter?.run { checkedIds.put(id, true); notifyItemWithId(id) } }
        viewModel.failedItemId.observe(this, CartObserver6(this))
        // A sign-in from the cart's chooser: the cart is loaded again for the signed-in customer.
        viewModel.successEvent.observe(this) { it.getContentIfNotHandled()?.let { onSignedIn() } }
        // A sign-in that failed outright (CartErrorHandler): the screen says so.
        viewModel.errors.observe(this) { it.getContentIfNotHandled()?.let { onError(Throwable()) } }
    }

    /**
     * Google's answer (request 101) goes to the cart's own view model, which is no
     * BaseCartViewModel; every other result takes the base's way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 101 || resultCode != Activity.RESULT_OK) return super.onActivityResult(requestCode, resultCode, data)
        viewModel.signInWithGoogle(GoogleLoginRequest(GoogleSignIn.getSignedInAccountFromIntent(data)))
        activityResultHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSignedIn() {
        loadData()
    }

    override fun onError(throwable: Throwable) {
        showSnackbar(throwable.getMessage())
    }

    /** A product changed on another screen: the cart is loaded again. */
    override fun onProductUpdate(product: ProductToUpdate?) {
        loadData()
    }

    /** The shop screen already in the task comes to the front on its favourites. */
    fun openFavorites() {
        val intent = Intent(this, ShopActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_FAVORITES", true)
        startActivity(intent)
    }

    /** Puts the last swiped row back where it was; its removal is no longer pending. */
    fun restoreRemovedItem() {
        pendingRemoval = null
        cartAdapter?.run {
            pendingHighlight?.let { (item, position) ->
                items.add(position, item)
                notifyItemInserted(position)
            }
            pendingHighlight = null
        }
    }

    fun isOrderUpdateBlocked(): Boolean = orderUpdateBlocked

    fun isInForeground(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun sendUpdateCart(request: UpdateCartRequest) = updateCart(request)

    fun updateCart(request: UpdateCartRequest) {
        viewModel.updateCart(request)
    }

    /** Special requests are deleted by their id. */
    fun removeOtherItem(item: CartItem) {
        (item as? CartItem.SpecialRequestCartItem)?.specialRequest?.id?.let { viewModel.removeSpecialRequest(it) }
    }

    fun updateQuantity(itemId: Int, quantity: Double) = changeQuantity(itemId, quantity)

    fun changeQuantity(itemId: Int, quantity: Double) {
        cartEdits?.changes?.put(itemId, quantity)
        viewModel.updateSpecialRequest(itemId, SpecialRequestParams(quantity = quantity.toString(), itemId = itemId))
    }

    /** Retry: orders are taken again and the given state (1, loading) is shown. */
    fun updateCount(state: Int) {
        orderUpdateBlocked = false
        showState(state)
    }

    fun onCartRetry(state: Int) {
        showState(state)
    }

    /** 0 list, 1 loading, 2 empty cart, 3 error. */
    fun showState(state: Int) {
        binding.progressBar.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.listContainer.visibility = if (state == 0) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (state == 2) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (state == 3 || state == 4) View.VISIBLE else View.GONE
    }

    fun handleEvent(state: Int) = showState(state)

    override fun updateState(state: Int) = showState(state)

    /** CartObserver's name for [showState]: 2 shows the empty cart. */
    fun selectTab(state: Int) = showState(state)

    /** 3 opens checkout. */
    fun navigateTo(destination: Int) {
        if (destination == 3) {
            startActivity(Intent(this, CheckoutActivity::class.java))
        }
    }

    /** Checkout: a guest is asked to sign in first. */
    fun handleActionClick() = if (isSignedIn()) navigateTo(3) else showSignInDialog()

    fun confirmRemove(item: CartItem) {
        pendingItem = item
        val dialogView = layoutInflater.inflate(R.layout.dialog_cart_remove_item, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialogView.findViewById<Button>(R.id.buttonRemove).setOnClickListener(CartDialogClickListener(dialog, this))
        dialogView.findViewById<Button>(R.id.buttonCancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Guest sign-in choices, as on the shop screens. */
    fun showSignInDialog() {
        if (isFinishing) return
        val dialogView = layoutInflater.inflate(R.layout.dialog_sign_in, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val policy = dialogView.findViewById<TextView>(R.id.textViewPolicy)
        policy.text = getString(R.string.log_in_dialog_policy).linkify(CartActivityItemClickListener(this), this)
        policy.movementMethod = LinkMovementMethod.getInstance()
        dialogView.findViewById<ImageButton>(R.id.imageButtonClose).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<Button>(R.id.buttonSignIn).setOnClickListener(GuestSignInClickListener(dialog, this))
        dialogView.findViewById<Button>(R.id.buttonSignInWithGoogle).setOnClickListener(SignInClickListener2(dialog, this))
        dialogView.findViewById<Button>(R.id.buttonCreateAccount).setOnClickListener(RegisterGuestClickListener2(dialog, this))
        val facebookLogin = CartLoginLauncher(this)
        dialogView.findViewById<Button>(R.id.buttonSignInWithFb).setOnClickListener {
            dialog.dismiss()
            activityResultHandler?.let { viewModel.loginWithFacebook(FacebookLoginRequest(it, facebookLogin)) }
        }
        dialog.show()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Quantity changes made on the screen and those still waiting to be sent. */
    class CartEdits {
        val changes = HashMap<Int, Double>()
        val pending = HashMap<Int, Double>()
    }

    companion object {
        const val REQUEST_CODE = 158
        const val CART_MODE = 1

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, CartActivity::class.java)
    }
}
