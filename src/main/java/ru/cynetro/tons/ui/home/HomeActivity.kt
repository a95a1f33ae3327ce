package ru.cynetro.tons.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.core.HiltHomeActivity
import app.core.HomeAction
import app.core.HomeFragmentLauncher2
import app.core.HomeFragmentLauncher3
import app.core.HomeFragmentLauncher4
import app.core.HomeNavigator
import app.core.HomeErrorObserver
import app.core.HomeMenuHeader
import app.core.HomeMenuObserver
import app.core.ListOfStoresFragment
import app.core.UserContentData
import com.tons.consumer.R

/**
 * Main screen: a fragment container with a side menu
 */
class HomeActivity : HiltHomeActivity() {
    val fragmentContainerId = R.id.homeContainer
    override val containerId = fragmentContainerId

    val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The menu's header follows the signed-in customer; the view model comes from the graph.
        viewModel.userContent.observe(this, HomeMenuObserver<UserContentData>(this))
        viewModel.error.observe(this, HomeErrorObserver(this))
        viewModel.loadUserContent()
        // The screen opens on the stores of the customer's area.
        if (savedInstanceState == null) replaceFragment(ListOfStoresFragment.newInstance())
        // The side menu's entries open their pages in the container; the menu closes behind them.
        menuEntry(R.id.menuStores, HomeFragmentLauncher2(this))
        menuEntry(R.id.menuOrders, HomeAction(this))
        menuEntry(R.id.menuCredit, HomeFragmentLauncher3(this))
        menuEntry(R.id.menuLoyaltyCards, HomeNavigator(this))
        menuEntry(R.id.menuSettings, HomeFragmentLauncher4(this))
    }

    private fun menuEntry(id: Int, open: () -> Unit) = findViewById<View>(id).setOnClickListener {
        findViewById<DrawerLayout>(R.id.homeDrawer).closeDrawer(GravityCompat.START)
        open()
    }

    fun openMenu() {
        findViewById<DrawerLayout>(R.id.homeDrawer).openDrawer(GravityCompat.START)
    }

    fun menuHeader() = HomeMenuHeader(findViewById(R.id.menuName), findViewById(R.id.menuEmail))

    /** Guests get the log in entry in the menu. */
    fun setMenuLoggedIn(loggedIn: Boolean) {
        findViewById<View>(R.id.menuLogIn).visibility = if (loggedIn) View.GONE else View.VISIBLE
    }

    fun showMessage(message: String) = showSnackbar(message)

    fun launchForResult(requestCode: Int, intent: Intent) = startForResult(requestCode, intent)

    fun replaceFragment(fragment: Fragment) = replaceFragment(this, fragment)

    /** Opens the fragment over the current one; back returns to it. */
    fun showFragment(fragment: Fragment) = replaceFragment(this, fragment, true)

    fun hasFragment(fragmentClass: Class<out Fragment>) =
        supportFragmentManager.findFragmentByTag(fragmentClass.simpleName) != null
}
