package app.core

import androidx.lifecycle.Observer
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import ru.cynetro.tons.data.model.Order

/**
 * Base of the fragments that inflate one layout
 */
abstract class BaseFragment(layoutId: Int) : BaseFragment4(layoutId) {
    /**
     * The page's view models come from the graph of the hosting screen, saved with the page's own
     * state, so two pages of one view model class can share a screen.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val screen = (requireActivity() as GeneratedComponentManager<*>).generatedComponent() as AppComponent.ActivityInjector
        return HiltViewModelFactory(this, arguments, AppComponent.ViewModelComponent.KEYS,
            super.getDefaultViewModelProviderFactory(), AppComponent.ViewModelBuilder(screen.appComponent, screen.subComponent))
    }

    /** Closes the screen that shows this fragment. */
    fun closeScreen() {
        activity?.finish()
    }

    /** The toolbar's close (IndexedClickListener kind 6): closes the screen unless the page says otherwise. */
    open fun close() = closeScreen()

    /** Screen name reported to analytics, empty to skip tracking. */
    open fun screenName(): String = ""

    /** The page's view model whose messages, retries and cart setupCommon follows; null for none. */
    open fun baseViewModel(): BaseViewModel? = null

    open fun isCartVisible(): Boolean = false

    open fun isCartCounterVisible(): Boolean = false

    /** Null when the page has no cart icon. */
    open fun cartCounterBinding(): CartIconBinding? = null

    /** Reloads the page's data. */
    open fun refresh() {}

    /** Called when the view model asks for a retry. */
    open fun onRetry() {}

    /** Called when the page is pulled or asked to reload. */
    open fun onRefresh() {}

    /** A result of a screen this page started through its activity's startForResult. */
    open fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {}

    /** In-app broadcasts; needs the fragment to be attached. */
    fun broadcastManager(): LocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())

    /** The hosting screen, where it listens to its pages. */
    val lifecycleListener: LifecycleListener?
        get() = activity as? LifecycleListener

    open fun onError(throwable: Throwable) {}

    /** Called with each new cart order of a view model that holds the cart. */
    open fun onCartUpdated(order: Order) {}

    /**
     * Shows the view model's messages (setupCommon); pages whose own observer does it hand
     * that observer in.
     */
    open fun messageObserver(): Observer<Event<String>> = Observer { event ->
        event.getContentIfNotHandled()?.let { showErrorMessage(it) }
    }

    fun showErrorMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Runs the navigation only while the fragment is attached to an activity, so a late click
     * after the page was left does nothing.
     */
    fun navigateSafely(navigation: () -> Unit) {
        if (isAdded && activity != null) navigation()
    }

    /**
     * Wires what the pages share: the cart icon's visibility, the view model's messages, its retry
     * requests and its cart. Call from onViewCreated.
     */
    fun setupCommon() {
        cartCounterBinding()?.root?.visibility = if (isCartVisible()) View.VISIBLE else View.GONE
        val viewModel = baseViewModel() ?: return
        viewModel.errorMessage.observe(viewLifecycleOwner, messageObserver())
        viewModel.retryEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onRetry() }
        }
        (viewModel as? BaseCartOperationsViewModel)?.cart?.observe(viewLifecycleOwner) { onCartUpdated(it) }
    }
}
