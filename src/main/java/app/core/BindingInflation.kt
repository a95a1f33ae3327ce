package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates a row binding into parent (not attached), as a RecyclerView adapter needs. */
fun <T : ViewBinding> ((LayoutInflater, ViewGroup?, Boolean) -> T).inflateBinding(parent: ViewGroup): Lazy<T> =
    lazyOf(this(LayoutInflater.from(parent.context), parent, false))
