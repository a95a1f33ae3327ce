/*
 * Exposes ItemStoreBrandBinding.inflate as a three-argument function object, so code that expects
 * a (LayoutInflater, ViewGroup?, Boolean) factory can create store brand item bindings. Each call
 * inflates a new binding with the given parent and attach flag.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.cynetro.tons.databinding.ItemStoreBrandBinding

object StoreBrandInflater : FunctionReferenceImpl(3, ItemStoreBrandBinding::class.java, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/ItemStoreBrandBinding;", 0),
    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemStoreBrandBinding = ItemStoreBrandBinding.inflate(p1, p2, p3
    )
}
