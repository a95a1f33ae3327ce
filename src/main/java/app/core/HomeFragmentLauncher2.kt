/*
 * Replaces the home screen's content with a list-of-stores fragment whose arguments carry
 * KEY_IS_FROM_MAIN set to true.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.home.HomeActivity

internal class HomeFragmentLauncher2(private val activity: HomeActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val fragment: Fragment = ListOfStoresFragment()
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_FROM_MAIN", true)
        // The arguments are attached before replaceFragment, so the fragment already has them when
        // it is added.
        fragment.arguments = bundle
        activity.replaceFragment(fragment)
    }
}
