/*
 * When invoked, attaches a click listener to each of ten profile tiles. Every tap first logs an
 * analytics event with that tile's title, then opens a screen in one of two ways: through the
 * fragment's navController with a generated direction, or by posting a NavigationCommand.To with a
 * fresh fragment to the fragment's navigation view model. Invoking it again replaces the
 * listeners.
 */
package app.core

import android.content.Context
import android.view.View
import com.tons.consumer.R
import app.core.ProfileTilesBinding as ProfileBinding
import ru.cynetro.tons.data.model.DeliveryAddress

class NavTileClickHandler(val binding: ProfileBinding, val fragment: ProfileFragment) : (Context) -> Unit {

    /**
     * The listeners read fragment.navController and navigationViewModel when tapped, not when set,
     * so they use whatever the fragment holds at that moment.
     */
    override fun invoke(ctx: Context) = with(binding) {
        row1.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.ADDRESSES)
            // The addresses screen gets DeliveryAddress.EMPTY as its argument.
            fragment.navController.navigate(ProfileFragmentDirections.gotoDeliveryAddressesFragment(arg = DeliveryAddress.EMPTY))
        }
        row2.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.ORDER_HISTORY)
            // Order history is built with the return-to-checkout flag turned off for this entry
            // point.
            fragment.navigationViewModel.navigateTo(NavigationCommand.To(OrderHistoryFragment.newInstance(goBackToCheckoutAfterCreatingOrder = false)))
        }
        row3.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.PAYMENT)
            fragment.navController.navigate(ProfileFragmentDirections.gotoPaymentCards(openForSelectionMode = SELECTION_DISABLED))
        }
        row4.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.NOTIFICATIONS)
            fragment.navigationViewModel.navigateTo(NavigationCommand.To(NotificationsFragment.newInstance()))
        }
        row5.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.REPLACEMENT_RULE)
            // The replacement rules open in the web link screen, titled from a string resource and
            // loaded from Urls.replacementRules.
            fragment.navController.navigate(
                ProfileFragmentDirections.gotoWeblink(
                    titleRes = R.string.item_profile_replacement_rules,
                    url = Urls.replacementRules
                )
            )
        }
        // This explicit View.OnClickListener behaves the same as the lambda form used by the other
        // rows.
        row6.setOnClickListener(View.OnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.NOTIFICATIONS_VIA_MESSENGER)
            fragment.navController.navigate(ProfileFragmentDirections.gotoMessengerLinking())
        })
        row7.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.TERMS)
            // The TERMS event leads to AboutFragment, while ABOUT_APP below leads to
            // AboutAppFragment.
            fragment.navigationViewModel.navigateTo(NavigationCommand.To(AboutFragment.newInstance()))
        }
        row8.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.SUPPORT_SERVICE)
            fragment.navigationViewModel.navigateTo(NavigationCommand.To(SupportServiceFragment.newInstance()))
        }
        row9.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.ABOUT_APP)
            fragment.navigationViewModel.navigateTo(NavigationCommand.To(AboutAppFragment.newInstance()))
        }
        row10.setOnClickListener {
            Analytics.logProfileTileEvent(AnalyticsEvent.Param.TileTitle.MORE_SETTINGS)
            fragment.navigationViewModel.navigateTo(NavigationCommand.To(MoreSettingsFragment.newInstance()))
        }
    }
}
