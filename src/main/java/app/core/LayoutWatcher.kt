/*
 * Keeps one watcher per activity in a static map keyed by the activity's hash code, and uses it to
 * rescan that activity's view tree on every global layout pass. attach creates or reuses the
 * watcher and registers it with the root view's ViewTreeObserver, which also runs a first scan;
 * detach removes the map entry and unregisters the listener. Each scan walks the root view's
 * descendants and hands every non-ignored view with 1 to 300 characters of text to TextTracker,
 * tagged with the activity's local class name. Every entry point first checks
 * CrashShield.isCrashing and sends any caught Throwable to CrashShield.handle.
 */
package app.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches for layout changes in each activity and scans the layout tree
 * for text views every time the layout changes.
 */
class LayoutWatcher private constructor(
    activity: Activity
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Held weakly so the watcher does not keep the activity alive; every use must cope with get()
     * returning null.
     */
    private val activityRef = WeakReference(activity)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Guards against adding the listener twice: register sets it to true, and detach only
     * unregisters when it flips it back from true.
     */
    private val attached = AtomicBoolean(false)

    companion object {

        // One entry per activity hash code; attach reuses an existing entry, so repeated attach
        // calls for the same activity share one watcher.
        private val watchers = HashMap<Int, LayoutWatcher>()

        /**
         * Stop watching for layout changes in [activity].
         */
        @JvmStatic
        fun detach(activity: Activity) {

            val key = activity.hashCode()
            val watcher = watchers[key] ?: return

            // The entry is removed before the crash check, so the activity is forgotten even when
            // unregistering is skipped.
            watchers.remove(key)

            if (CrashShield.isCrashing(watcher)) {
                return
            }
            try {
                if (watcher.attached.getAndSet(false)) {
                    val rootView = ViewUtils.findRootView(watcher.activityRef.get())
                    rootView?.let { view ->
                        val observer = view.viewTreeObserver
                        // A dead observer would throw on removal, so the listener is only removed
                        // from a live one.
                        if (observer.isAlive) {
                            observer.removeOnGlobalLayoutListener(watcher)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handle(e, watcher)
            }
        }

        /**
         * Watch for layout changes in [activity].
         */
        @JvmStatic
        fun attach(activity: Activity) {

            // getOrPut builds the watcher only on the first attach for this key.
            val watcher = watchers
                .getOrPut(activity.hashCode()) {
                    LayoutWatcher(activity)
                }

            watcher.register()
        }
    }

    @SuppressWarnings("NestedBlockDepth")
    private fun register() {
        if (CrashShield.isCrashing(this)) {
            return
        }
        try {
            // If the watcher was already attached, this returns without adding the listener or
            // scanning again.
            if (attached.getAndSet(true)) {
                return
            }

            val view = ViewUtils.findRootView(activityRef.get())

            view?.let {
                // Registers the listener and then scans at once, so views already laid out are
                // tracked before the next layout pass.
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.addOnGlobalLayoutListener(this)
                    scheduleInspect()
                }
            }
        } catch (e: Throwable) {
            CrashShield.handle(e, this)
        }
    }

    private fun scheduleInspect() {
        if (CrashShield.isCrashing(this)) {
            return
        }
        try {

            /**
             * Immediately scan the view hierarchy of the root view behind the activity
             * for text views that should be tracked.
             */
            val inspectTree = object : Runnable {
                override fun run() {
                    // Inside this object, this is the Runnable, so the crash check and the handler
                    // here are keyed on it rather than on the watcher.
                    if (CrashShield.isCrashing(this)) {
                        return
                    }
                    try {

                        val rootView = ViewUtils.findRootView(activityRef.get())
                        val activity = activityRef.get()

                        // If the activity has been collected or has no root view, the scan does
                        // nothing.
                        if ((rootView != null) && (activity != null)) {

                            ViewTree.descendants(rootView).forEach { view ->

                                if (!ViewFilters.isIgnored(view)) {
                                    val text = ViewTree.textOf(view)
                                    val length = text.length
                                    // Example: text "Pay" (length 3) is tracked; empty text or
                                    // text of 301 or more characters is skipped.
                                    if ((length > 0) && (length <= 300)) {
                                        TextTracker.track(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // a failed scan is skipped
                    } catch (e: Throwable) {
                        // Ordinary exceptions were caught just above, so only other Throwables,
                        // such as Errors, reach CrashShield here.
                        CrashShield.handle(e, this)
                    }
                }
            }

            /**
             * Run right away on the main thread, otherwise post to it.
             */
            when (Thread.currentThread()) {
                // On the main thread the scan runs synchronously; from any other thread it is
                // posted to the main looper.
                Looper.getMainLooper().thread -> inspectTree.run()
                else -> handler.post(inspectTree)
            }
        } catch (e: Throwable) {
            CrashShield.handle(e, this)
        }
    }

    /**
     * Called on every global layout pass while registered, so each layout change triggers a full
     * rescan.
     */
    override fun onGlobalLayout() {
        if (CrashShield.isCrashing(this)) {
            return
        }
        try {
            scheduleInspect()
        } catch (e: Throwable) {
            CrashShield.handle(e, this)
        }
    }
}
