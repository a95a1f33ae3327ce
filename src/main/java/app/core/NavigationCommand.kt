package app.core

import androidx.fragment.app.Fragment

/** Where a screen asks its host to go: [To] shows a page. */
sealed class NavigationCommand {
    class To(val fragment: Fragment) : NavigationCommand()
}
