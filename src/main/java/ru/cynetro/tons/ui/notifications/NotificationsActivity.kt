/*
 * Shows the user's notifications, switching between a progress, list, error and empty view. The
 * binding is built by hand: each required view is looked up in turn, and the first one missing
 * throws an exception that names it. onCreate tracks a push tap in analytics, then wires the
 * toolbar, the retry button and the list. It then observes the view model's LiveData and starts a
 * load. A tapped notification opens a screen chosen by its type.
 */
package ru.cynetro.tons.ui.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.AnalyticsTracker
import app.core.ContextAwareActivity
import app.core.LayoutAppBarBinding
import app.core.NotificationAdapter
import app.core.NotificationsBinding
import app.core.NotificationsListObserver
import app.core.NotificationsObserver
import app.core.ViewEmptyBinding
import app.core.ViewErrorBinding
import app.core.ViewProgressBinding
import app.core.extractUrl
import app.core.openLink
import com.segment.analytics.Properties
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.ui.credit.CreditActivity
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class NotificationsActivity : ContextAwareActivity(), NotificationAdapter.OnNotificationClickListener {

    companion object {

        const val DEFAULT_STATE = 0

        /**
         * The intent carries no action, so a screen opened this way skips the push-tap tracking in
         * onCreate.
         */
        @JvmStatic
        fun newIntent(context: Context) =
                Intent(context, NotificationsActivity::class.java)

    }

    override fun screenName(): String = "Notification"

    fun isBackEnabled(): Boolean = true

    /**
     * The view model is scoped to this activity, so it outlives configuration changes while
     * onCreate runs again.
     */
    val viewModel by viewModels<NotificationsViewModel>()

    /**
     * The binding is inflated on first access, in onCreate, and is used only from the main thread,
     * which is why no locking is used. For example, if appBar and recyclerView are found but
     * viewEmpty is not, missingId is already viewEmpty when the last throw runs.
     */
    private val binding: NotificationsBinding by lazy(LazyThreadSafetyMode.NONE) {
        val rootView = layoutInflater.inflate(R.layout.activity_notifications, null, false)
        // The id of the view looked up last is reported when it is missing
        var missingId = R.id.appBar
        val appBarView = ViewBindings.findChildViewById<View>(rootView, R.id.appBar)
        if (appBarView != null) {
            val appBar = LayoutAppBarBinding.bind(appBarView)
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerView)
            if (recyclerView != null) {
                missingId = R.id.viewEmpty
                val emptyView = ViewBindings.findChildViewById<View>(rootView, R.id.viewEmpty)
                if (emptyView != null) {
                    // Tracks lookups inside the empty view on their own, since those ids are
                    // resolved against emptyView rather than rootView.
                    var missingEmptyId = R.id.imageViewEmptyIcon
                    val imageViewEmptyIcon =
                            ViewBindings.findChildViewById<AppCompatImageView>(emptyView, R.id.imageViewEmptyIcon)
                    if (imageViewEmptyIcon != null) {
                        missingEmptyId = R.id.textViewEmptyMessage
                        val textViewEmptyMessage =
                                ViewBindings.findChildViewById<AppCompatTextView>(emptyView, R.id.textViewEmptyMessage)
                        if (textViewEmptyMessage != null) {
                            missingEmptyId = R.id.textViewEmptyTitle
                            val textViewEmptyTitle =
                                    ViewBindings.findChildViewById<AppCompatTextView>(emptyView, R.id.textViewEmptyTitle)
                            if (textViewEmptyTitle != null) {
                                // The cast fails with ClassCastException if the empty layout's
                                // root is not a ConstraintLayout.
                                val viewEmpty = ViewEmptyBinding(
                                        emptyView as ConstraintLayout,
                                        imageViewEmptyIcon,
                                        textViewEmptyMessage,
                                        textViewEmptyTitle
                                )
                                val errorView = ViewBindings.findChildViewById<View>(rootView, R.id.viewError)
                                if (errorView != null) {
                                    val viewError = ViewErrorBinding.bind(errorView)
                                    val progressView = ViewBindings.findChildViewById<View>(rootView, R.id.viewProgress)
                                    if (progressView != null) {
                                        val viewProgress = ViewProgressBinding.bind(progressView)
                                        // Leaves the lazy block with the full binding; each throw
                                        // below runs only after some lookup returned null.
                                        return@lazy NotificationsBinding(
                                                rootView as LinearLayout,
                                                appBar,
                                                recyclerView,
                                                viewEmpty,
                                                viewError,
                                                viewProgress
                                        )
                                    }
                                    missingId = R.id.viewProgress
                                } else {
                                    missingId = R.id.viewError
                                }
                                // Reached when every empty-view child was found but viewError or
                                // viewProgress was not.
                                val resourceName = rootView.resources.getResourceName(missingId)
                                throw NullPointerException("Missing required view with ID: $resourceName")
                            }
                        }
                    }
                    // Reached when imageViewEmptyIcon, textViewEmptyMessage or textViewEmptyTitle
                    // is missing from the empty view.
                    val resourceName = emptyView.resources.getResourceName(missingEmptyId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
            }
        }
        // Reached when appBar, recyclerView or viewEmpty is missing.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Built with the activity as its click listener. The same instance is set on the list and
     * redrawn whenever unread changes.
     */
    val adapter = NotificationAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An intent replayed from the recent apps list is not a fresh notification tap
        val action = if (intent != null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0)
            intent.action else null
        if (action == "ru.cynetro.tons.actions.ACTION_NOTIFICATION_TAPPED") {
            // A tap without data is still tracked, with an empty string as its data.
            val notificationData = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_DATA") ?: ""
            // Tracking is skipped while no analytics instance exists.
            AnalyticsTracker.analytics?.let { analytics ->
                val properties = Properties()
                properties["Notification data"] = notificationData
                analytics.track("Push Notification Tapped", properties, null)
            }
        }

        with(binding.appBar.toolbar) {
            setTitle(R.string.notifications_title)
            setNavigationIcon(R.drawable.ic_back)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener { onBackPressed() }
        }

        // Retry simply runs the same load again.
        binding.viewError.button.setOnClickListener { viewModel.load() }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@NotificationsActivity, RecyclerView.VERTICAL, false)
            adapter = this@NotificationsActivity.adapter
        }

        with(viewModel) {
            notifications.observe(this@NotificationsActivity, NotificationsListObserver(this@NotificationsActivity))
            emptyEvent.observe(this@NotificationsActivity, NotificationsObserver())
            progress.observe(this@NotificationsActivity, NotificationsObserver<Unit>(this@NotificationsActivity))
            // The view model supplies the state code, and updateVisibility maps it to the pane to
            // show.
            viewState.observe(this@NotificationsActivity) {
                updateVisibility(it)
            }
            // The toast shows only the text that getContentIfNotHandled returns, so a null result
            // shows nothing.
            errorMessage.observe(this@NotificationsActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    Toast.makeText(this@NotificationsActivity, it, Toast.LENGTH_SHORT).show()
                }
            }
            // Redraws the whole list rather than single rows.
            unread.observe(this@NotificationsActivity) {
                this@NotificationsActivity.adapter.notifyDataSetChanged()
            }
            // Runs on every onCreate, so a rotation starts a new load as well.
            load()
        }
    }

    /** The same as [updateVisibility], as the progress observer (NotificationsObserver) names it. */
    fun refreshBadge(visibleState: Int) = updateVisibility(visibleState)

    /** The same as [updateVisibility], as the empty-list observer names it. */
    fun selectTab(visibleState: Int) = updateVisibility(visibleState)

    /**
     * States map as 1 to progress, 2 to list, 3 to error and 4 to empty, with exactly one pane
     * shown. Any other value, such as DEFAULT_STATE 0, hides all four. For example, 3 shows only
     * the error view and sends no broadcast.
     */
    fun updateVisibility(visibleState: Int) {
        binding.viewProgress.root.isVisible = visibleState == 1
        binding.recyclerView.isVisible = visibleState == 2
        binding.viewError.root.isVisible = visibleState == 3
        binding.viewEmpty.root.isVisible = visibleState == 4
        // Showing the list or the empty view counts as the user having seen their notifications,
        // so an in-process local broadcast resets the unread count. The progress and error states
        // leave it unchanged.
        if (visibleState == 4 || visibleState == 2) {
            Intent().apply {
                action = "ru.cynetro.tons.actions.ACTION_UNREAD_COUNT_RESET"
            }.also {
                LocalBroadcastManager.getInstance(this).sendBroadcast(it)
            }
        }
    }

    /**
     * A notification with a null or unlisted type does nothing.
     */
    override fun onNotificationClick(notification: Notification) {
        notification.notificationType ?: return
        when (notification.notificationType) {
            "driver_on_the_way" -> {
                // The link found in the description is opened, and an empty result opens nothing.
                notification.description
                        ?.extractUrl()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { openLink(it, this) }
            }
            "refunded",
            "credits_added_to_your_account",
            "credits_used" -> {
                // Opens the credit screen with no extras, whatever the notification holds.
                startActivity(Intent(this, CreditActivity::class.java))
            }
            "pickup_awaiting",
            "grocer_active",
            "cancelled" -> notification.orderId?.let {
                // A notification with no orderId does nothing; otherwise the order id is converted
                // to Int, and the store name extra is sent as an explicit null.
                val intent = Intent(this, OrderDetailActivity::class.java)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", it.toInt())
                        .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", null as String?)
                startActivity(intent)
            }
            "delivered" ->
                notification.orderId?.let {
                    // Shows the coming-soon toast only when the notification has an orderId.
                    Toast.makeText(applicationContext, R.string.coming_soon, Toast.LENGTH_SHORT).show()
                }
        }
    }
}
