/*
 * Function object that passes inflater, parent and attach flag straight to
 * ItemStoreCategoryBinding.inflate, for code that takes the inflate function as a value.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

object StoreCategoryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStoreCategoryBinding {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): ItemStoreCategoryBinding = ItemStoreCategoryBinding.inflate(p0, p1, p2)
}
