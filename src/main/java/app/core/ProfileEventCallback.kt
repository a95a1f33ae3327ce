package app.core

/**
 * Shows the support chat's unread count on the profile page's live chat row; dropped while the
 * page has no view.
 */
class ProfileEventCallback(private val fragment: ProfileFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        if (fragment.view != null) {
            fragment.binding.livechat.setBadge(count)
        }
    }
}
