package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.cynetro.tons.ui.about.AboutActivity
import ru.cynetro.tons.ui.notifications.NotificationsActivity

// The profile tiles' pages (NavTileClickHandler) that the tree holds as screens: each opens its screen
// once shown and leaves the host.

/** Opens the screen of [start] once added, then removes itself. */
abstract class ScreenOpeningFragment : Fragment() {
    abstract fun start()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        start()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}

/** The notifications list. */
class NotificationsFragment : ScreenOpeningFragment() {
    override fun start() = startActivity(NotificationsActivity.newIntent(requireContext()))

    companion object {
        fun newInstance() = NotificationsFragment()
    }
}

/** The support chat. */
class SupportServiceFragment : ScreenOpeningFragment() {
    override fun start() = ZendeskActionRegistry.registerAction("Profile", ContextAction(requireContext()))

    companion object {
        fun newInstance() = SupportServiceFragment()
    }
}

/** About the app. */
class AboutAppFragment : ScreenOpeningFragment() {
    override fun start() = startActivity(AboutActivity.createIntent(requireContext(), -1))

    companion object {
        fun newInstance() = AboutAppFragment()
    }
}

/** The terms page ([AboutFragment]). */
fun AboutFragment.Companion.newInstance() = AboutFragment()

/** The settings page under the tile's name. */
typealias MoreSettingsFragment = SettingsFragment
