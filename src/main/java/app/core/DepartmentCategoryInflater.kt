/*
 * Inflates the department front category item layout and binds it, with the same inflater, parent
 * and attach arguments as a generated view binding factory.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemDepartmentsFrontCategoryBinding

object DepartmentCategoryInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
        ItemDepartmentsFrontCategoryBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, isAttachedToRoot: Boolean):
            ItemDepartmentsFrontCategoryBinding {
        // Inflates with attachToRoot false so the returned view is the item root itself, then adds
        // it only when asked; the parent must be non-null in that case or the !! throws.
        val rootView = layoutInflater.inflate(R.layout.item_departments_front_category, viewGroup, false)
        if (isAttachedToRoot) viewGroup!!.addView(rootView)

        val viewHolder = ItemDepartmentsFrontCategoryBinding.bind(rootView)

        return viewHolder
    }
}
