/*
 * Base for screens that add products to a cart and mark favorites, working through a
 * BaseCartViewModel. Once observeViewModel runs, the model's LiveData drive the screen: a cart
 * event calls onSignedIn, an error event calls onError, a guest-registration event opens the
 * register screen, each cart update is cached as the current order, and a v2 order goes to
 * onOrderV2Loaded. Adding to cart combines that cached order's store with storeId and the saved
 * area id. The lifecycle methods keep the sign-in flag, the Facebook callback manager and the
 * event bus registration in step, and credentialsHelper must be set before onCreate.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity

abstract class BaseCartActivity : ComponentHostActivity, EventListener {

    constructor() : super()

    /** For a screen's generated base that registers its own injector. */
    protected constructor(ownInjector: Boolean) : super(ownInjector)

    /**
     * Must be assigned before onCreate, which reads sign-in state through it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var credentialsHelper: CredentialsHelper

    /**
     * Latest cart order from the cart LiveData; addToCart takes its store id from here, or -1
     * while no order or store id has arrived.
     */
    private var order: Order? = null

    /**
     * Sign-in state as of onCreate or the last transition, so onStart calls onSignedIn once when
     * the user goes from signed out to signed in, not on every start.
     */
    private var wasSignedIn: Boolean = false

    /**
     * Created in onCreate; onActivityResult passes every result to it, whatever the request code
     * or result.
     */
    var activityResultHandler: CallbackManager? = null

    protected abstract fun onSignedIn()

    protected abstract fun onError(throwable: Throwable)

    protected open fun onOrderV2Loaded(order: OrderV2) {
    }

    protected open fun observeViewModel() {
        cartViewModel().run {
            // A cart event is handled as a finished sign-in: the screen's onSignedIn runs.
            cartEvent.observe(this@BaseCartActivity, Observer {
                it.getContentIfNotHandled()?.let {
                    onSignedIn()
                }
            })

            errorEvent.observe(this@BaseCartActivity, Observer {
                // The event carries no throwable, so the screen gets a plain one and shows its
                // default error message. An emptied error (a product screen's, once its product came) shows nothing.
                it?.getContentIfNotHandled()?.let {
                    onError(Throwable())
                }
            })

            registerGuestEvent.observe(this@BaseCartActivity, Observer {
                it.getContentIfNotHandled()?.let {
                    // The guest registration screen is started with code 184; onActivityResult
                    // handles only 101 itself, so that result goes to the superclass.
                    startForResult(
                        184,
                        Intent(this@BaseCartActivity, RegisterGuestActivity::class.java))
                }
            })

            orderV2.observe(this@BaseCartActivity, Observer {
                onOrderV2Loaded(it)
            })

            cart.observe(this@BaseCartActivity, Observer {
                updateOrder(it)
            })
        }
    }

    protected open fun updateOrder(order: Order) {
        this.order = order
    }

    protected open fun addToCart(product: Product, packsCount: Double, saveAmount: Double) {
        // Example: with a cached order whose store id is 12, the request carries 12 as the cart's
        // store; with no order yet it carries -1.
        cartViewModel().addProductToCart(
                AddToCartUIModel(
                        packsCount,
                        saveAmount,
                        product,
                        storeId,
                        order?.store?.id?.toInt() ?: -1,
                        StoreInfo(this).loadAreaId()
                )
        )
    }

    /** A product list's heart: [onFavoriteClicked], as the product screens' lists call it. */
    open fun toggleFavorite(product: Product) = onFavoriteClicked(product)

    /** A product list's amount change: [addToCart], as the product screens' lists call it. */
    open fun changeCartAmountClick(product: Product, packsCount: Double, saveAmount: Double) =
        addToCart(product, packsCount, saveAmount)

    protected open fun onFavoriteClicked(product: Product) {
        if (isSignedIn()) {
            cartViewModel().toggleFavorite(product)
        } else {
            // Signed out, the product's flag is flipped locally without the view model, and the
            // sign-in dialog is offered.
            product.toggleFavorite()
            // A finishing activity gets no dialog, so no window is attached to a screen that is
            // going away.
            if (!isFinishing) {
                val dialogView = layoutInflater.inflate(R.layout.dialog_sign_in, null)
                val builder = MaterialAlertDialogBuilder(this, 0)
                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val policy = dialogView.findViewById<TextView>(R.id.textViewPolicy)
                // linkify turns the policy string into linked text with an AboutDetailNavigator;
                // LinkMovementMethod is what lets a TextView's clickable spans respond to taps.
                policy.text = getString(R.string.log_in_dialog_policy).linkify(AboutDetailNavigator(this), this)
                policy.movementMethod = LinkMovementMethod.getInstance()
                dialogView.findViewById<ImageButton>(R.id.imageButtonClose).setOnClickListener {
                    dialog.dismiss()
                }
                dialogView.findViewById<Button>(R.id.buttonSignIn).setOnClickListener(DismissClickListener(dialog, this))
                dialogView.findViewById<Button>(R.id.buttonSignInWithFb).setOnClickListener(DismissAndRetryListener(dialog, this))
                dialogView.findViewById<Button>(R.id.buttonSignInWithGoogle).setOnClickListener(SignInClickListener(dialog, this))
                dialogView.findViewById<Button>(R.id.buttonCreateAccount).setOnClickListener(RegisterGuestClickListener(dialog, this))
                dialog.show()
            }
        }
    }

    fun isSignedIn(): Boolean = credentialsHelper.isLoggedIn()

    /**
     * A screen whose viewModel is not a BaseCartViewModel makes every cart call here throw
     * UnsupportedOperationException.
     */
    fun cartViewModel(): BaseCartViewModel = viewModel() as? BaseCartViewModel
            ?: throw UnsupportedOperationException("BaseCartActivity should be used with BaseCartViewModel")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only RESULT_OK results are examined: code 101 is read as a Google sign-in result for
            // the view model, other codes go to the superclass, and results that are not OK never
            // reach super.
            resultCode == Activity.RESULT_OK -> when (requestCode) {
                101 -> {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    cartViewModel().signInWithGoogle(GoogleLoginRequest(task))
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
        activityResultHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wasSignedIn = isSignedIn()
        activityResultHandler = CallbackManager.Factory.create()
        // Product changes made on other screens (a cart change landing) reach onProductUpdate.
        MainThreadEventBus.listeners += this
    }

    override fun onDestroy() {
        MainThreadEventBus.unregister(this)
        MainThreadEventBus.sync(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Example: signed out at onCreate, the user signs in on another screen and returns;
        // onStart sees the change, sets the flag and calls onSignedIn once.
        if (!wasSignedIn && isSignedIn()) {
            wasSignedIn = true
            onSignedIn()
        }
        MainThreadEventBus.sync(this)
    }

    override fun onStop() {
        // onStop adds this activity to pendingFragments; onStart and onDestroy call
        // MainThreadEventBus.sync with it.
        MainThreadEventBus.pendingFragments.add(this)
        super.onStop()
    }

}
