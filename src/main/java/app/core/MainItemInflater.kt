/*
 * Builds the home screen card item by inflating its layout and wrapping the root card and four
 * child views in a CardItemBinding. The invoke function checks the children one at a time in
 * nested lets, updating missingId before each search, so a failure reports the first absent view.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R

object MainItemInflater: TripleFunction<LayoutInflater, ViewGroup?, Boolean, Any>, FunctionReferenceBase(3, CardItemBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/ItemMainActivityHomeBinding;", 0) {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        // Inflation never attaches directly; the view is added to the group afterwards only when
        // attachToParent is true, and a null group then throws.
        val view = inflater.inflate(R.layout.item_main_activity_home, group, false)
                .apply { if (attachToParent) group!!.addView(this) }
        // Id of the first required child view that could not be found
        var missingId = R.id.mainItemHintText
        view.findViewById<TextView?>(R.id.mainItemHintText)?.let { mainItemHintText ->
            missingId = R.id.mainItemIcon
            view.findViewById<ImageView?>(R.id.mainItemIcon)?.let { mainItemIcon ->
                missingId = R.id.mainItemSubTitle
                view.findViewById<TextView?>(R.id.mainItemSubTitle)?.let { mainItemSubTitle ->
                    missingId = R.id.mainItemTitle
                    view.findViewById<TextView?>(R.id.mainItemTitle)?.let { mainItemTitle ->
                        return CardItemBinding(
                            rootView = view as MaterialCardView,
                            mainItemHintText = mainItemHintText,
                            mainItemIcon = mainItemIcon,
                            mainItemSubTitle = mainItemSubTitle,
                            mainItemTitle = mainItemTitle,
                        )
                    }
                }
            }
        }
        // Reached only when some findViewById returned null; for example, if the icon is absent,
        // missingId still holds mainItemIcon.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
