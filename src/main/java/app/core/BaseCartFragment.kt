/*
 * Shared base for fragments that show a cart counter and react to cart changes, built around an
 * OrderViewModelBase that each subclass supplies through createViewModel. observeViewModel
 * subscribes to the view model's LiveData, and order updates are stored in the order field, drawn
 * on the cart icon counter and forwarded to a hosting ShopActivity. A refresh requested while the
 * screen is not resumed is remembered in needsRefresh and performed once in onResume. Guests who
 * try to favourite a product get a sign-in dialog whose buttons start registration, e-mail
 * sign-in, Facebook login or Google sign-in. The Google result returns through onActivityResult
 * under request code 101, and Facebook results go to the CallbackManager created in onCreate.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.facebook.CallbackManager
import com.tons.consumer.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.shop.ShopActivity
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Contains and resolves common logic between shop ( [ru.cynetro.tons.ui.shop.ShopActivity]) and cart ( [CartActivity]) fragments
 */
abstract class BaseCartFragment
/**
 * @param layoutId id of the corresponding layout resource
 */
constructor(@LayoutRes layoutId: Int) :
    BaseFragment3(layoutId), EventListener, ProductActionListener {
    // Set by refreshOnResume and cleared by onResume through compareAndSet, so several requests
    // made while paused still cause only one reload.
    val needsRefresh = AtomicBoolean(false)

    // Last order received. It is null until the first update, and while it is null
    // addProductToCart sends store id -1 and onViewCreated leaves the counter untouched.
    var order: Order? = null

    // Must be assigned before isLoggedIn is read, because a lateinit property throws
    // UninitializedPropertyAccessException when it is read unassigned.
    lateinit var credentialsHelper: CredentialsHelper

    // Supplies the user id for addProductToCart and follows the same lateinit rule as
    // credentialsHelper.
    lateinit var preferenceHelper: PreferenceHelper

    // Created in onCreate and handed every activity result in onActivityResult; the Facebook
    // button starts a login only while it is set.
    var activityResultHandler: CallbackManager? = null

    // When a subclass returns null here, every counter update is skipped.
    abstract val cartIconBinding: CartCounterBinding?
    val viewModel: OrderViewModelBase
        get() {
            // Each read of viewModel calls createViewModel again and returns what it produced.
            val vm = createViewModel()
            return if (vm is OrderViewModelBase) {
                vm
            } else {
                throw UnsupportedOperationException("BaseCartActivity should be used with BaseCartViewModel")
            }
        }

    /**
     * @return screen name reported to analytics, empty to skip tracking
     */
    override fun screenName(): String {
        // Empty by default, so trackScreen sends nothing unless a subclass overrides this.
        return ""
    }

    /**
     * @return `true` if the analytics system should process all standard analytics properties for this screen, `false` otherwise
     */
    open fun hasStandardProperties(): Boolean {
        return false
    }

    /**
     * @return `true` if the analytics system should process all additional analytics properties for this screen, `false` otherwise
     */
    open fun hasExtraProperties(): Boolean {
        return false
    }

    /**
     * Adds the product to the cart for the store of the current order.
     *
     * @param product selected product
     * @param lat     location latitude
     * @param lon     location longitude
     */
    open fun addProductToCart(product: Product, lat: Double, lon: Double) {
        // Falls back to -1 when there is no order or the order has no store; for example, an order
        // whose store id is 12 sends 12.
        val orderStoreId = order?.store?.id?.toInt() ?: -1
        val vm = viewModel
        val request = AddToCartUIModel(
            lat, lon, product, -1, orderStoreId, preferenceHelper.getUserId()
        )
        vm.addProductToCart(request)
    }

    /**
     * Marks the cart for a refresh on the next resume while the screen is neither resumed nor destroyed
     */
    override fun refreshOnResume() {
        // Any state below RESUMED except DESTROYED is marked; a resumed screen needs no deferred
        // refresh, and a destroyed one will never resume.
        if (lifecycle.currentState != Lifecycle.State.RESUMED && lifecycle.currentState != Lifecycle.State.DESTROYED) {
            needsRefresh.set(true)
        }
    }

    open fun openCart() {
        // Does nothing when the fragment has no context.
        val context: Context? = getContext()
        if (context != null) {
            startActivity(CartActivity.newIntent(context))
        }
    }

    /**
     * Loads cached cart on demand
     */
    override fun loadCachedCart() {
        // Below STARTED the request is dropped rather than deferred.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            viewModel.onRetrieveCart()
        }
    }

    override fun onOrderUpdated(order: Order) {
        // Uses Order equality, so an equal order neither redraws the icon nor replaces the stored
        // one.
        if (this.order != order) {
            // The icon is redrawn only at STARTED or later, but the order is stored in any state
            // so that onViewCreated can draw it later.
            if (lifecycle.getCurrentState() >= Lifecycle.State.STARTED) {
                updateCartIcon(order)
            }
            this.order = order
        }
    }

    // Runs the action only while a context is available and otherwise skips it silently.
    fun doInContext(action: (Context) -> Unit) {
        val context: Context? = getContext()
        if (context != null) {
            action(context)
        }
    }

    open fun onFavoriteClick(product: Product) {
        // Logged-in users toggle through the view model; for a guest the product object is toggled
        // only locally and the sign-in dialog is shown.
        if (isLoggedIn) {
            viewModel.toggleFavorite(product)
        } else {
            product.toggleFavorite()
            showSignInDialog()
        }
    }

    /**
     * Setups subscriptions and observers
     */
    open fun observeViewModel() {
        // Observers are bound to the view lifecycle owner, so this must be called once the view
        // exists, for example from onViewCreated or later.
        val vm = viewModel
        vm.cartEvent.observe(getViewLifecycleOwner(), object: Observer<Any> {
            override fun onChanged(p1: Any) {
                // Acts only when getContentIfNotHandled yields a value, so a redelivered event
                // does not call onCartUpdated again.
                if ((p1 as Event<Unit>).getContentIfNotHandled() != null) {
                    onCartUpdated()
                }
            }
        })
        vm.errorEvent.observe(getViewLifecycleOwner(), object: Observer<Any> {
            override fun onChanged(p1: Any) {
                showError(p1 as Throwable)
            }
        })
        vm.registerGuestEvent.observe(getViewLifecycleOwner(), object: Observer<Any> {
            override fun onChanged(p1: Any) {
                if ((p1 as Event<Unit>).getContentIfNotHandled() != null) {
                    // Registration starts only when the host is a BaseOrderActivity.
                    val activity = appActivity as? BaseOrderActivity
                    if (activity != null) {
                        RegisterGuestActivity.start(activity)
                    }
                }
            }
        })
        vm.orderV2.observe(getViewLifecycleOwner(), object: Observer<Any> {
            override fun onChanged(p1: Any) {
                val orderV2 = p1 as OrderV2
            }
        })
        vm.orderLiveData.observe(getViewLifecycleOwner(), object: Observer<Any> {
            override fun onChanged(p1: Any) {
                val order = p1 as Order
                // Unlike onOrderUpdated, this stores the order and redraws without comparing it
                // with the previous order or checking the lifecycle state.
                this@BaseCartFragment.order = order
                val binding = cartIconBinding
                if (binding != null) {
                    setCartCount(binding, totalCount(order))
                }
                val currentActivity = activity
                if (currentActivity is ShopActivity) {
                    currentActivity.dispatchOrderChanged(order)
                }
            }
        })
        // Forwards the cart to a hosting ShopActivity without storing it or touching the counter.
        vm.cart.observe(getViewLifecycleOwner(), object: Observer<Any> {
            override fun onChanged(p1: Any) {
                val order = p1 as Order
                val currentActivity = activity
                if (currentActivity is ShopActivity) {
                    currentActivity.dispatchOrderChanged(order)
                }
            }
        })
    }

    /**
     * Allows to update the icon when the corresponding order is changed
     *
     * @param order fresh version of the order
     */
    open fun updateCartIcon(order: Order) {
        val binding = cartIconBinding
        if (binding != null) {
            setCartCount(binding, totalCount(order))
        }
    }

    val isLoggedIn: Boolean
        get() = credentialsHelper.isLoggedIn()

    // The counter is hidden while the cart is empty.
    private fun setCartCount(binding: CartCounterBinding, count: Int) {
        // Example: a count of 0 hides the counter and a count of 3 shows "3"; the text is set even
        // while the counter is hidden.
        binding.textViewCartAmountCounter.isVisible = count > 0
        binding.textViewCartAmountCounter.text = count.toString()
    }

    // A missing product count is treated as 0, which hides the counter.
    private fun totalCount(order: Order): Int = order.customerProductsCount ?: 0

    /**
     * Defined by derived classes for showing errors
     *
     * @param throwable error to show
     */
    abstract fun showError(throwable: Throwable)

    /**
     * Defined by derived classes for handling cart updates
     */
    abstract fun onCartUpdated()

    /**
     * Initializes and returns an instance of a view model for the derived fragment
     *
     * @return an instance of the view model
     */
    abstract fun createViewModel(): OrderViewModelBase

    override fun trackScreen() {
        // Sends nothing when screenName is empty; otherwise it builds one event, adds area and
        // store properties when requested, and sends it only when AnalyticsTracker.analytics is
        // set.
        if (screenName().length > 0) {
            val screenName: String = screenName()
            val hasExtraProperties: Boolean = hasExtraProperties()
            val hasStandardProperties: Boolean = hasStandardProperties()
            val properties: Array<Pair2<String, Any>> = arrayOf()
            val event = AnalyticsEvent()
            if (hasStandardProperties) {
                AnalyticsTracker.addAreaProperties(event)
            }
            if (hasExtraProperties) {
                AnalyticsTracker.addStoreProperties(event, null)
            }
            for (property in properties) {
                event.put(property.first, property.second.toString())
            }
            val analytics: com.segment.analytics.Analytics? = AnalyticsTracker.analytics
            if (analytics != null) {
                analytics.screen(null, screenName, event, null)
            }
        }
    }

    /**
     * Shows the dialog offering a guest to sign in or to create an account
     */
    fun showSignInDialog() {
        val activity: AppUpdateBaseActivity? = appActivity
        // Skipped when the host is not an AppUpdateBaseActivity or is finishing, since the dialog
        // needs a live activity to inflate into and attach to.
        if (activity != null && !activity.isFinishing()) {
            val dialogView: View =
                activity.getLayoutInflater().inflate(R.layout.dialog_sign_in, null)
            val builder = MaterialAlertDialogBuilder(activity, 0)
            builder.setView(dialogView)
            val dialog: AlertDialog = builder.create()
            // Transparent window background, so only the inflated layout's own background is
            // drawn.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val policy: TextView = dialogView.findViewById(R.id.textViewPolicy)
            val policyText: String = activity.getString(R.string.log_in_dialog_policy)
            policy.setText(
                policyText.linkify(
                    object: StringConsumer {
                        override fun accept(s: String) {
                            // Link text that is not an integer is ignored; for example, a link
                            // carrying "7" opens the about detail for id 7.
                            val policyId = s.toIntOrNull()
                            if (policyId != null) {
                                val host = appActivity
                                if (host != null) {
                                    startActivity(
                                        AboutDetailActivity.createIntent(
                                            host, policyId
                                        )
                                    )
                                }
                            }
                        }
                    },
                    activity
                )
            )
            // Without LinkMovementMethod the linkified spans would not react to taps.
            policy.setMovementMethod(LinkMovementMethod.getInstance())
            val closeButton: ImageButton = dialogView.findViewById(R.id.imageButtonClose)
            closeButton.setOnClickListener(DialogDismissListener(dialog))
            val createAccountButton: Button = dialogView.findViewById(R.id.buttonCreateAccount)
            createAccountButton.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p1: View) {
                    // Every button dismisses the dialog before starting its own flow.
                    dialog.dismiss()
                    val host = appActivity as? BaseOrderActivity
                    if (host != null) {
                        RegisterGuestActivity.start(host)
                    }
                }
            })
            val signInButton: Button = dialogView.findViewById(R.id.buttonSignIn)
            signInButton.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p1: View) {
                    dialog.dismiss()
                    SignInGuestActivity.start(activity)
                }
            })
            val facebookButton: Button = dialogView.findViewById(R.id.buttonSignInWithFb)
            facebookButton.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p1: View) {
                    dialog.dismiss()
                    val action = FacebookLoginAction(this@BaseCartFragment)
                    // The Facebook login starts only if the CallbackManager created in onCreate
                    // exists.
                    val handler = activityResultHandler
                    if (handler != null) {
                        viewModel.loginWithFacebook(FacebookLoginRequest(handler, action))
                    }
                }
            })
            val googleButton: Button = dialogView.findViewById(R.id.buttonSignInWithGoogle)
            googleButton.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p1: View) {
                    dialog.dismiss()
                    val host = appActivity
                    if (host != null) {
                        // Default options extended with an id token for the server client and the e-mail scope
                        val serverClientId = getString(R.string.server_client_id)
                        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(serverClientId).requestEmail().build()
                        // Request code 101 must match the check in onActivityResult, or the
                        // sign-in result is never handed to the view model.
                        startActivityForResult(
                            GoogleSignIn.getClient(host, signInOptions).getSignInIntent(), 101
                        )
                    }
                }
            })
            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that is not OK skips both the Google handling and super; the CallbackManager
        // below receives the result whatever its code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                viewModel.signInWithGoogle(GoogleLoginRequest(task))
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
        activityResultHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view or dialog exists, so the Facebook button and onActivityResult
        // can find it.
        activityResultHandler = CallbackManager.Factory.create()
    }

    override fun onDestroy() {
        MainThreadEventBus.sync(this)
        super.onDestroy()
    }

    override fun onPause() {
        // The fragment is added to MainThreadEventBus.pendingFragments before pausing, and
        // onResume and onDestroy then pass it to MainThreadEventBus.sync.
        MainThreadEventBus.pendingFragments.add(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet reads and clears the flag in one step, so the forced reload with
        // onRetrieveCart(true) and onCartUpdated run once per request.
        if (needsRefresh.compareAndSet(true, false)) {
            val vm = viewModel
            vm.onRetrieveCart(true)
            onCartUpdated()
        }
        MainThreadEventBus.sync(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the counter for a recreated view from the order kept while the view was gone.
        if (order != null) {
            val binding = cartIconBinding
            if (binding != null) {
                setCartCount(binding, totalCount(order!!))
            }
        }
    }

    /**
     * Returns the hosting activity if it is an [AppUpdateBaseActivity]
     *
     * @return the hosting activity or `null`
     */
    val appActivity: AppUpdateBaseActivity?
        get() = getActivity() as? AppUpdateBaseActivity
}
