/*
 * Shows an unread count on the host fragment's livechat badge, and skips the update when the
 * fragment has no view.
 */
package app.core

import app.core.ProfileFragment as HostFragment

class UnreadCountUpdater(private val receiver: HostFragment) : (Int) -> Unit {
    override fun invoke(count: Int) = receiver.let { fragment ->
        if (fragment.view != null) {
            fragment.binding.livechat.setBadge(count)
        }
    }
}
