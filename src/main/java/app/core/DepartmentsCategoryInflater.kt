/*
 * Wraps ItemDepartmentsCategoryBinding.inflate as a function value taking an inflater, an optional
 * parent and an attach flag.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.ItemDepartmentsCategoryBinding

private object DepartmentsCategoryInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDepartmentsCategoryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemDepartmentsCategoryBinding {
        // Parent may be null; only with a non-null parent and attachToParent true is the root
        // added to it.
        return ItemDepartmentsCategoryBinding.inflate(inflater, parent, attachToParent)
    }
}
