package ru.cynetro.tons.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.core.BaseFragment
import app.core.FacebookLoginOnHome
import app.core.FromMainFragment
import app.core.GoogleLoginRequest
import app.core.GoogleSignInObserver
import app.core.HiltHomeActivity
import app.core.HomeActivityChangeListener
import app.core.HomeActivityObserver
import app.core.HomeFragmentLauncher
import app.core.HomeFragmentOpener
import app.core.HomeMessageObserver
import app.core.HomeRefreshHandler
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
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity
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
        viewModel.errorMessage.observe(this, HomeMessageObserver<String>(this))
        // A social sign-in that succeeds reloads the menu and the page; one that needs an account opens registration.
        viewModel.success.observe(this, GoogleSignInObserver<Unit>(this))
        viewModel.navigation.observe(this, HomeActivityChangeListener(this))
        viewModel.errorEvent.observe(this, HomeActivityObserver(this))
        viewModel.loadUserContent()
        // The screen opens on the stores of the customer's area.
        if (savedInstanceState == null) replaceFragment(ListOfStoresFragment.newInstance())
        // The side menu's entries open their pages in the container; the menu closes behind them.
        menuEntry(R.id.menuStores, HomeFragmentLauncher2(this))
        menuEntry(R.id.menuOrders, HomeAction(this))
        menuEntry(R.id.menuCredit, HomeFragmentLauncher3(this))
        menuEntry(R.id.menuLoyaltyCards, HomeNavigator(this))
        menuEntry(R.id.menuSettings, HomeFragmentLauncher4(this))
        menuEntry(R.id.menuAddresses, HomeFragmentLauncher(this))
        menuEntry(R.id.menuAbout, HomeFragmentOpener(this))
        menuEntry(R.id.menuLogIn, ::showSignInChooser)
        menuEntry(R.id.menuSignOut, viewModel::signOut)
    }

    private fun menuEntry(id: Int, open: () -> Unit) = findViewById<View>(id).setOnClickListener {
        findViewById<DrawerLayout>(R.id.homeDrawer).closeDrawer(GravityCompat.START)
        open()
    }

    fun openMenu() {
        findViewById<DrawerLayout>(R.id.homeDrawer).openDrawer(GravityCompat.START)
    }

    fun menuHeader() = HomeMenuHeader(findViewById(R.id.menuName), findViewById(R.id.menuEmail))

    /** Guests get the log in entry in the menu, a signed-in customer the sign out one. */
    fun setMenuLoggedIn(loggedIn: Boolean) {
        findViewById<View>(R.id.menuLogIn).visibility = if (loggedIn) View.GONE else View.VISIBLE
        findViewById<View>(R.id.menuSignOut).visibility = if (loggedIn) View.VISIBLE else View.GONE
    }

    fun showMessage(message: String) = showSnackbar(message)

    fun replaceFragment(fragment: Fragment) = replaceFragment(this, fragment)

    /** Opens the fragment over the current one; back returns to it. */
    fun showFragment(fragment: Fragment) = replaceFragment(this, fragment, true)

    fun hasFragment(fragmentClass: Class<out Fragment>) =
        supportFragmentManager.findFragmentByTag(fragmentClass.simpleName) != null

    /** The guest's sign-in chooser: e-mail, Facebook, Google or a new account. */
    fun showSignInChooser() {
        val view = layoutInflater.inflate(R.layout.dialog_sign_in, null)
        val dialog = MaterialAlertDialogBuilder(this).setView(view).create()
        fun button(id: Int, action: () -> Unit) = view.findViewById<View>(id).setOnClickListener {
            dialog.dismiss()
            action()
        }
        button(R.id.imageButtonClose) {}
        button(R.id.buttonSignIn) { SignInGuestActivity.start(this) }
        button(R.id.buttonSignInWithFb, FacebookLoginOnHome(this))
        button(R.id.buttonSignInWithGoogle) {
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id)).requestEmail().build()
            startForResult(GOOGLE_SIGN_IN, GoogleSignIn.getClient(this, options).signInIntent)
        }
        button(R.id.buttonCreateAccount, viewModel::register)
        dialog.show()
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) = when {
        requestCode == GOOGLE_SIGN_IN ->
            viewModel.signInWithGoogle(GoogleLoginRequest(GoogleSignIn.getSignedInAccountFromIntent(data)))
        (requestCode == SIGN_IN || requestCode == REGISTER) && resultCode == RESULT_OK -> HomeRefreshHandler(viewModel)(Unit)
        else -> super.dispatchActivityResult(data, requestCode, resultCode)
    }

    /** After a sign-in: the menu reads the customer again. */
    fun resetState() = viewModel.refresh()

    fun setSignInVisible(visible: Boolean) {
        findViewById<View>(R.id.menuLogIn).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The customer signed in or registered: the page in the container loads again. */
    fun handleEvent() {
        (supportFragmentManager.findFragmentById(containerId) as? BaseFragment)?.onRefresh()
    }

    private companion object {
        const val GOOGLE_SIGN_IN = 101
        const val SIGN_IN = 183
        const val REGISTER = 184
    }
}
