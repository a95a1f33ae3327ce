/*
 * Hosts the shop's tabbed screen: a ViewPager2 of fragments from MainPagerAdapter, switched only
 * through the bottom navigation, plus a notification popup shown over it. StoreFrontViewModel
 * LiveData feed observers that receive this activity, and local broadcasts for login and
 * notification views update the popup and pages. lastNotificationId, processedOrderId and the
 * stored notification id decide in onStart whether the popup shows an order-being-processed view
 * or loads a notification. Intents are read in handleIntent from onCreate and onNewIntent, where
 * they may pick a tab, open the cart or start an in-app review request.
 */
package ru.cynetro.tons.ui.shop

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import com.tons.consumer.R
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.core.ShopActivityObserver3
import app.core.BaseFragment3
import app.core.ActivityShopBinding
import app.core.BaseActivity
import app.core.ConstraintViewBinding
import app.core.CredentialsHelper
import com.google.android.play.core.review.ReviewManager
import app.core.MainPagerAdapter
import app.core.MainThreadEventBus
import app.core.NotificationClickHandler
import app.core.NotificationCloseHandler
import app.core.NotificationPopup
import app.core.OrderBeingProcessedBindingInflater
import app.core.PopupClickListener
import app.core.ProductActionListener
import app.core.ReviewFlowListener
import app.core.ReviewInfoObserver
import app.core.ShopActivityObserver2
import app.core.ShopActivityChangeObserver
import app.core.ShopActivityObserver
import app.core.ShopActivityUpdatesObserver
import app.core.ShopBannerObserver
import app.core.ShopChangedObserver
import app.core.ShopNavigationListener
import app.core.ShopNotificationObserver
import app.core.ShopPromoObserver
import app.core.ShopStateObserver
import app.core.ShopObserver2
import kotlin.jvm.internal.Intrinsics
import app.core.StoreInfo
import app.core.bindingFor
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

class ShopActivity : BaseActivity() {

    private var pagerAdapter: MainPagerAdapter? = null
    var notificationPopup: NotificationPopup? = null

    /**
     * Inflated on first access with no locking, so it should only be touched from the main thread.
     */
    val viewBinding: ActivityShopBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShopBinding.inflate(layoutInflater, null, false)
    }

    @Inject
    lateinit var credentialsHelper: CredentialsHelper

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var storeInfo: StoreInfo

    val storeFrontViewModel: StoreFrontViewModel by viewModels()

    val reviewViewModel: ReviewViewModel by viewModels()

    /**
     * Starts at 0, so a first setState(0) changes nothing on screen.
     */
    private var currentState: Int = 0

    /**
     * Read and set back to true by pageChangeCallback; onBackPressed clears it so that one page
     * selection skips screen tracking.
     */
    val exploreTabSelected = AtomicBoolean(true)

    /**
     * Stays false until the first onStart, so the cached cart is reloaded only on later starts.
     */
    private val hasStarted = AtomicBoolean(false)

    fun currentFragment(): Fragment? = pagerAdapter?.fragments?.get(viewBinding.vpPager.currentItem)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // getAndSet returns the old value and leaves true behind: a selection after
            // onBackPressed cleared the flag is not tracked, but the next one is.
            if (exploreTabSelected.getAndSet(true)) {
                val fragment = pagerAdapter?.fragments?.get(position)
                (fragment as? ProductActionListener)?.trackScreen()
            }
        }
    }

    /**
     * -1 means no notification has been handled; compared in onStart against the id kept in
     * preferenceHelper.
     */
    var lastNotificationId = -1L
    var processedOrderId = -1

    /**
     * Clears both the in-memory and the stored id, so onStart finds no pending notification to
     * show again.
     */
    fun resetNotificationState() {
        lastNotificationId = -1L
        preferenceHelper.lastNotificationId = -1L
    }

    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Registered from onCreate to onDestroy, so a login dismisses the popup and reloads
            // every page even while the activity is stopped.
            if (intent?.action == "ru.cynetro.tons.actions.ACTION_LOGIN") {
                notificationPopup?.dismiss()
                resetNotificationState()
                pagerAdapter?.refreshFragments()
            }
        }
    }

    /**
     * Registered only between onStart and onStop, so notification views broadcast while stopped
     * are not received here.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val notificationId = intent.getLongExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_ID", -1L)
            if (notificationId != -1L) {
                // A new notification replaces any pending order-being-processed view that onStart
                // would otherwise show.
                processedOrderId = -1

                if (credentialsHelper.isLoggedIn()) {
                    storeFrontViewModel.showNotification(notificationId)
                }
            }
        }
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only successful results refresh pages; every result, successful or not, still reaches
        // the current fragment below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1230 -> refreshPages()
                2020 -> refreshPages()
                // delivery address picked
                1004 -> {
                    data?.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")?.area?.let {
                        // The area is set before refreshPages so reloaded pages see it; with no
                        // address or no area, pages refresh with the old area.
                        storeFrontViewModel.selectedArea.value = it
                    }
                    refreshPages()
                }
            }
        }

        (currentFragment() as? BaseFragment3)?.handleActivityResult(data, requestCode, resultCode)
    }

    fun refreshPages() {
        pagerAdapter?.refreshFragments()
    }

    /**
     * Sends the order to every fragment held by the adapter, not just the visible one; does
     * nothing before onCreate builds the adapter.
     */
    fun dispatchOrderChanged(order: Order) {
        val pagerAdapter = pagerAdapter ?: return
        pagerAdapter.fragments.forEach { fragment ->
            (fragment as? ProductActionListener)?.onOrderUpdated(order)
        }
    }

    /** Shows [message] in a snackbar over the bottom navigation, as ShopActivityObserver3 shows the store front's errors. */
    fun showMessage(message: String?) = showSnackbar(message, null)

    /**
     * Anchors the snackbar to the bottom navigation whenever the caller gives no anchor, so it is
     * not drawn over the tab bar.
     */
    override fun showSnackbar(message: String?, anchorView: View?) {
        super.showSnackbar(message, anchorView ?: viewBinding.bottomNavigationView)
    }

    fun handleIntent(intent: Intent?, fromNewIntent: Boolean) {
        // Tabs are chosen only for intents from onNewIntent; onCreate already selects explore
        // itself.
        if (fromNewIntent) {
            val menuId = when {
                // Favorites is checked before profile, so an intent with both extras opens
                // favorites.
                intent?.hasExtra("ru.cynetro.tons.extras.EXTRA_SHOW_FAVORITES") == true -> R.id.action_favorites
                intent?.hasExtra("ru.cynetro.tons.extras.EXTRA_SHOW_PROFILE") == true -> R.id.action_profile
                else -> R.id.action_explore
            }
            viewBinding.bottomNavigationView.selectedItemId = menuId
        }

        intent?.let {
            if (it.hasExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID_FOR_NOTIFICATION_PROCESSED")) {
                // Set here but acted on in onStart; on launch, onCreate calls this before the
                // first onStart, so that start sees it.
                processedOrderId = it.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID_FOR_NOTIFICATION_PROCESSED", -1)
            }

            if (it.hasExtra("ru.cynetro.tons.extras.EXTRA_STORE_CART")) {
                startActivity(Intent(this, CartActivity::class.java))
            }

            val showFeedbackDialog = it.getBooleanExtra("ru.cynetro.tons.extras.EXTRA_SHOW_IN_APP_REVIEW_DIALOG", false)
            if (showFeedbackDialog) {
                reviewViewModel.reviewInfo.observe(this, ReviewInfoObserver(this))
                val model = reviewViewModel
                // A stored 0 means no review time was recorded. Example: a review 20 hours ago
                // gives 72,000,000 ms, under 86,400,000, so no flow is requested.
                val lastReviewTime = model.preferenceHelper.preferences.getLong("last_review_time_stamp", 0L)
                val currentTimeMillis = System.currentTimeMillis()
                // request a review flow at most once a day
                if ((lastReviewTime == 0L || currentTimeMillis - lastReviewTime > 86400000L) &&
                    model.reviewInfo.value == null
                ) {
                    // The null check on reviewInfo avoids a second request while one result is
                    // already held and observed.
                    model.reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(model))
                }
            }
        }
    }

    fun setState(state: Int) {
        Intrinsics.checkNotNullParameter(state, "state")
        if (state != currentState) {
            currentState = state
            // state 1 is loading
            viewBinding.bottomNavigationView.isVisible = when (state) {
                1 -> false
                else -> true
            }
            // Only state 4 disables the browse, promo and favorites items; findItem's null result
            // skips a missing item.
            val enableBottomNavActions = when (state) {
                4 -> false
                else -> true
            }
            viewBinding.bottomNavigationView.menu.findItem(R.id.action_browse)?.isEnabled = enableBottomNavActions
            viewBinding.bottomNavigationView.menu.findItem(R.id.action_promo)?.isEnabled = enableBottomNavActions
            viewBinding.bottomNavigationView.menu.findItem(R.id.action_favorites)?.isEnabled = enableBottomNavActions
            viewBinding.viewLoading.root.isVisible = state == 1
            viewBinding.vpPager.isInvisible = state == 1
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // From any tab other than position 0, back returns to explore instead of closing the
        // activity.
        if (viewBinding.vpPager.currentItem != 0) {
            // The page selection caused by the next line is then not tracked by
            // pageChangeCallback.
            exploreTabSelected.compareAndSet(true, false)
            viewBinding.bottomNavigationView.selectedItemId = R.id.action_explore
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Empties the shared event collection before this activity registers pager, observers or
        // receivers.
        MainThreadEventBus.events.clear()

        viewBinding.vpPager.apply {
            // Swiping is off, so pages change only through the bottom navigation or
            // setCurrentItem.
            isUserInputEnabled = false
            // The adapter is stored in pagerAdapter here because the offscreen limit on the next
            // lines reads its item count.
            adapter = MainPagerAdapter(this@ShopActivity).also { pagerAdapter = it }
            registerOnPageChangeCallback(pageChangeCallback)
            // Keeps every page alive off screen; -1 is ViewPager2's default limit if no adapter
            // exists.
            offscreenPageLimit = pagerAdapter?.itemCount ?: -1
        }

        with(viewBinding.bottomNavigationView) {
            labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
            // Explore is selected before the listener is attached, so this first selection is not
            // passed to ShopNavigationListener.
            selectedItemId = R.id.action_explore
            setOnItemSelectedListener(ShopNavigationListener(this@ShopActivity))
        }

        notificationPopup = NotificationPopup(viewBinding, NotificationCloseHandler(this), NotificationClickHandler(this))

        // Each observer is bound to this activity's lifecycle and receives the activity to update
        // the screen.
        with(storeFrontViewModel) {
            notificationLiveData.observe(this@ShopActivity, ShopNotificationObserver(this@ShopActivity))
            bannerLiveData.observe(this@ShopActivity, ShopBannerObserver(this@ShopActivity))
            activityChanges.observe(this@ShopActivity, ShopActivityChangeObserver(this@ShopActivity))
            promos.observe(this@ShopActivity, ShopPromoObserver(this@ShopActivity))
            activities.observe(this@ShopActivity, ShopActivityObserver(this@ShopActivity))
            shops.observe(this@ShopActivity, ShopObserver2(this@ShopActivity))
            shopChanged.observe(this@ShopActivity, ShopChangedObserver(this@ShopActivity))
            order.observe(this@ShopActivity, ShopActivityUpdatesObserver(this@ShopActivity))
            shopStates.observe(this@ShopActivity, ShopStateObserver(this@ShopActivity))
            shopActivities.observe(this@ShopActivity, ShopActivityObserver2(this@ShopActivity))
            errorMessage.observe(this@ShopActivity, ShopActivityObserver3<Unit>(this@ShopActivity))
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, IntentFilter().apply {
            addAction("ru.cynetro.tons.actions.ACTION_LOGIN")
        })

        // Data is requested only after all observers above are in place.
        storeFrontViewModel.getStoreFrontData()
        handleIntent(intent, false)
    }

    override fun onDestroy() {
        viewBinding.vpPager.unregisterOnPageChangeCallback(pageChangeCallback)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent, true)
    }

    override fun onStart() {
        super.onStart()
        // The first start after onCreate skips this; later starts reload the cached cart of the
        // visible fragment if it is a ProductActionListener.
        if (hasStarted.getAndSet(true)) {
            (currentFragment() as? ProductActionListener)?.run {
                loadCachedCart()
            }
        }

        val notificationId = preferenceHelper.lastNotificationId
        when {
            // A pending processed order wins over a stored notification: the popup is cleared and
            // the order-being-processed view is put in its container.
            processedOrderId != -1 -> {
                notificationPopup?.dismiss()
                resetNotificationState()

                notificationPopup?.let { popup ->
                    val orderBinding = popup.container.bindingFor(OrderBeingProcessedBindingInflater).value as ConstraintViewBinding
                    // Its back button is wired through PopupClickListener with the popup and code
                    // 9.
                    orderBinding.backButton.setOnClickListener(PopupClickListener(popup, 9))
                    popup.container.addView(orderBinding.root)
                }
            }
            // A stored id is shown only when it differs from the last one handled here and the
            // user is logged in.
            notificationId != -1L && notificationId != lastNotificationId -> {
                notificationPopup?.dismiss()
                if (credentialsHelper.isLoggedIn()) {
                    storeFrontViewModel.showNotification(notificationId)
                }
            }
        }
        // Paired with the unregister in onStop, so the receiver exists only while the activity is
        // visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, IntentFilter().apply {
            addAction("ru.cynetro.tons.actions.ACTION_NOTIFICATION_VIEW")
        })
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)

        // Dropping the processed order id keeps the next onStart from rebuilding the
        // order-being-processed view.
        if (processedOrderId != -1) {
            // Reset notification popup for order processing
            notificationPopup?.dismiss()
            processedOrderId = -1
        }
        super.onStop()
    }

    companion object {

        /** Pager position of the explore (store front) tab. */
        const val exploreTabIndex = 0

        /**
         * Selects the tab whose fragment class is [clazz]
         */
        @JvmStatic
        fun selectTab(shopActivity: ShopActivity, clazz: Class<*>) {
            val fragments = shopActivity.pagerAdapter?.fragments ?: return
            // Compares exact runtime classes, so a subclass of clazz does not match; the tab is
            // switched without animation.
            val index = fragments.indexOfFirst { it.javaClass == clazz }
            shopActivity.viewBinding.vpPager.setCurrentItem(index, false)
        }
    }
}
