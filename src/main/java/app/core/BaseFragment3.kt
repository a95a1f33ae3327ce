package app.core

import android.content.Context
import android.content.Intent
import com.segment.analytics.Properties

abstract class BaseFragment3(layoutId: Int) : BaseFragment(layoutId) {

    /**
     * A missing argument or missing bundle counts as not from main.
     */
    private val fromMain by lazy { arguments?.getBoolean("KEY_IS_FROM_MAIN", false) == true }
    var listener: LifecycleListener? = null
        private set

    open fun onBackPressedAction() { }
    open fun onResumeAction() { }
    override fun screenName(): String = ""

    /** Gets the activity results its activity does not take. */
    open fun handleActivityResult(data: Intent?, requestCode: Int, resultCode: Int) { }

    /** True when the fragment handled back and the activity skips its own handling. */
    open fun handleBackPressed(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host context does not implement LifecycleListener.
        listener = context as? LifecycleListener

        // Only screens whose subclass returns a non-empty name are reported, and only while a
        // tracker is set.
        screenName().takeIf { it.isNotEmpty() }?.let {
            val params = emptyArray<Pair<String, Any>>()
            val properties = Properties()
            for (param in params) {
                properties.put(param.first, param.second.toString())
            }
            AnalyticsTracker.analytics?.screen(null, it, properties, null)
        }
    }

    override fun onDetach() {
        // Cleared on detach so the fragment keeps no reference to its old host.
        listener = null
        super.onDetach()
    }

    /** The toolbar's button: from the main screen it opens the menu, else the page closes. */
    override fun close() = notifyListenerIfFromMain()

    /**
     * Goes back through the listener only when opened from main with a listener attached;
     * otherwise closes the screen.
     */
    fun notifyListenerIfFromMain() {
        if (isFromMain()) {
            listener?.let {
                it.onBack()
                return
            }
        }
        closeScreen()
    }

    fun isFromMain() = fromMain
}
