/*
 * Profile screen that shows account menu rows according to sign-in state, loads profile data
 * through ProfileViewModel and tracks live-chat unread counts. onViewCreated fills the agreement
 * text, wires the menu clicks, sets up the base views, attaches observers and registers live-chat
 * hooks. The observers then drive the visible state. onDestroyView undoes the broadcast and
 * registry registrations. onResume starts a load job only when none is active, then always
 * refreshes.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.tons.consumer.R
import java.util.Calendar
import java.util.Locale
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate
import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel

class ProfileFragment : BaseFragment2(R.layout.fragment_profile), ItemCallback {

    override fun onRefresh() {
        viewModel.refresh()
    }

    /**
     * Signed in shows the seven account rows and hides signIn. Signed out shows only signIn.
     */
    fun setSignedInState(isSignedIn: Boolean) {
        binding.apply {
            accountInfo.isVisible = isSignedIn
            addresses.isVisible = isSignedIn
            orderHistory.isVisible = isSignedIn
            credit.isVisible = isSignedIn
            notification.isVisible = isSignedIn
            livechat.isVisible = isSignedIn
            signOut.isVisible = isSignedIn
            signIn.isVisible = !isSignedIn
        }
    }

    val viewModel by viewModels<ProfileViewModel>()

    val binding by FragmentViewBindingDelegate(this, ProfileBinding::bind)

    override fun onError(e: Throwable) {
        showMessage(ApiErrorParser.errorMessage(e))
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Only unread-count changes are handled. The view check keeps binding untouched while no view
     * exists.
     */
    override fun onEvent(event: SupportEvent) {
        if (event is SupportEvent.UnreadMessageCountChanged) {
            val count = event.currentUnreadCount
            if (view != null) {
                binding.livechat.setBadge(count)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        val job = model.loadJob
        // Start loading only when no load is currently running
        if (job == null || !job.isActive) {
            model.loadJob = model.launchForResult(
                ProfileLoadRequest(model, null),
                ProfileLoadSuccess(model),
                ProfileLoadError(model)
            )
        }
        // Runs on every resume, even when a load job was already active.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAgreementText()
        initNavMenuClicks()
        super.setupBaseViews()
        observeData()
        setupLiveChatIntegration()
    }

    private fun setupLiveChatIntegration() {
        val filter = IntentFilter().apply {
            addAction("ru.cynetro.tons.actions.ACTION_UNREAD_COUNT_RESET")
        }
        // Registered once per view lifetime and paired with unregisterReceiver in onDestroyView.
        broadcastManager().registerReceiver(unreadCountReceiver, filter)
        // Both actions share the "Profile" key, so the single removeAction call in onDestroyView
        // clears them together.
        ZendeskActionRegistry.registerAction("Profile", ItemCountCallback(UnreadCountUpdater(this)))
        ZendeskActionRegistry.registerAction("Profile", ListenerLaunchTask(this))
    }

    override fun onDestroyView() {
        ZendeskActionRegistry.removeAction("Profile")
        ZendeskActionRegistry.removeListener(this, "Profile")
        broadcastManager().unregisterReceiver(unreadCountReceiver)
        super.onDestroyView()
    }

    /**
     * Any matching broadcast resets the notification row's badge to 0. The livechat badge set in
     * onEvent is left as it is.
     */
    private val unreadCountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.notification.setBadge(0)
        }
    }

    private fun observeData() {
        viewModel.loginState.observe(viewLifecycleOwner, LoginStateObserver(this@ProfileFragment))
        viewModel.badgeCount.observe(viewLifecycleOwner, BadgeObserver(this@ProfileFragment))
        viewModel.errorMessage.observe(viewLifecycleOwner, ToastObserver(this@ProfileFragment))
        viewModel.changeEvent.observe(viewLifecycleOwner, ChangeListener2(this@ProfileFragment))
    }

    private fun setAgreementText() {
        // Builds text of the form "<privacy policy> | <APP NAME in upper case>, <current year>",
        // with the year taken from the device calendar at view creation.
        binding.privacyPolicy.text = "${getString(R.string.about_privacy_policy)} | ${
            getString(R.string.app_name).uppercase(Locale.getDefault())
        }, ${Calendar.getInstance()[Calendar.YEAR]}"
        binding.privacyPolicy.setOnClickListener(ClickDispatcher3(this, requireContext(), 10))
    }

    private fun initNavMenuClicks() {
        setMenuClickListener(
            NavMenuClickListener(
                binding = binding,
                fragment = this
            )
        )
    }

    /** Every row of the menu reports its clicks to [listener]. */
    private fun setMenuClickListener(listener: View.OnClickListener) = with(binding) {
        // All eight rows share one listener. OnClickListener receives the clicked View, which is
        // how it can tell the rows apart.
        listOf(accountInfo, addresses, orderHistory, credit, notification, livechat, signOut, signIn)
            .forEach { it.setOnClickListener(listener) }
    }

    /**
     * Order and product clicks are ignored on this screen.
     */
    override fun onOrderClick(order: Order) {
    }

    override fun onProductClick(product: Product) {
    }

    companion object
}
