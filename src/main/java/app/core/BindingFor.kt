package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a binding for this group on first use, not attached: the caller adds its root.
 */
fun <T> ViewGroup.bindingFor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(LayoutInflater.from(context), this, false) }
