package app.core

import android.view.View

/** Told when a view it is registered on is attached to or detached from its window (the framework's listener). */
interface ViewAttachListener : View.OnAttachStateChangeListener
