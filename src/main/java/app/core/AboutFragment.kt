/*
 * Shows an about screen. onCreate reads an id from the host activity's intent, loads the item list
 * and title for it from the view model's repository, and publishes them as an AboutUseCaseModel.
 * onViewCreated then sets up the toolbar, attaches an AboutAdapter to the list and observes the
 * view model's content through AboutObserver. Binder supplies the view binding that onViewCreated
 * uses.
 */
package app.core

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.AboutAdapter
import com.tons.consumer.R
import ru.cynetro.tons.ui.about.AboutViewModel

class AboutFragment : BaseFragment3(R.layout.fragment_about) {

    private val viewModel: AboutViewModel by viewModels()
    val viewBinding by viewBinding(Binder)
    var aboutAdapter: AboutAdapter? = null

    override fun screenName() = "About"

    /**
     * Stays -1 when there is no host activity or its intent lacks the extra, and that -1 is still
     * passed to fetchAboutItems.
     */
    var aboutId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.let {
            aboutId = it.getIntExtra("ru.cynetro.tons.extras.EXTRA_ID", -1)
        }
        // Runs in every onCreate, including recreation.
        val (list, title) = viewModel.repository.fetchAboutItems(aboutId)
        viewModel.mutableContent.publish(AboutUseCaseModel(title = title, aboutItems = list))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            appBar.toolbar.run {
                setTitle(R.string.about_title)
                // The icon and the content description both switch on isFromMain, so they change
                // together.
                setNavigationIcon(
                    if (isFromMain()) R.drawable.ic_menu_home else R.drawable.ic_back_green
                )
                navigationContentDescription =
                    getString(if (isFromMain()) R.string.open else R.string.back)
                setNavigationOnClickListener {
                    notifyListenerIfFromMain()
                }
            }

            // A new adapter is created each time the view is created and kept in a field; item
            // clicks go through AboutItemClickReference.
            aboutAdapter = AboutAdapter(AboutItemClickReference(this@AboutFragment))

            recyclerView.adapter = aboutAdapter

            viewModel.content.observe(
                viewLifecycleOwner,
                AboutObserver(this@AboutFragment)
            )
        }
    }

    object Binder : Function1<View, FragmentAboutBinding> {
        override fun invoke(view: View): FragmentAboutBinding {
            // Holds the ID to name in the error: appBar when it is missing, recyclerView when only
            // that one is missing.
            var id = R.id.appBar
            val appBarView = ViewBindings.findChildViewById<View>(view, R.id.appBar)
            if (appBarView != null) {
                val appBar = AppBarBinding.bind(appBarView)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                if (recyclerView != null) {
                    return FragmentAboutBinding(view as LinearLayout, appBar, recyclerView)
                }
                id = R.id.recyclerView
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    companion object
}
