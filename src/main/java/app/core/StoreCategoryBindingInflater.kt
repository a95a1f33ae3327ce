package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

object StoreCategoryBindingInflater : MethodReference(
    3,
    ItemStoreCategoryBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/ItemStoreCategoryConstraintBinding;",
    0
), TriFunction<LayoutInflater, ViewGroup?, Boolean, ItemStoreCategoryBinding> {
    /**
     * Forwards the inflater, parent and attach flag unchanged to ItemStoreCategoryBinding.inflate
     * and adds nothing of its own.
     */
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): ItemStoreCategoryBinding = ItemStoreCategoryBinding.inflate(p0, p1, p2)
}
