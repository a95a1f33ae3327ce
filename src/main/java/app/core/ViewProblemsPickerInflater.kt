/*
 * Inflates the problems picker layout and binds its four image choices into a
 * ViewProblemsPickerBinding, attaching to the parent only when asked. Each image is looked up in
 * turn, and the first one absent stops the build with an exception naming it.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ViewProblemsPickerBinding

object ViewProblemsPickerInflater : TripleFunction<LayoutInflater, ViewGroup, Boolean, ViewProblemsPickerBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ViewProblemsPickerBinding {
        // Inflating with attach set to false still gives the root layout params suited to the
        // parent; it is added by hand below if requested.
        val root = inflater.inflate(R.layout.view_problems_picker, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // Every child is required; a missing one is reported by its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val imageViewDamaged = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageViewDamaged)
            ?: throw missingView(R.id.imageViewDamaged)
        val imageViewMissed = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageViewMissed)
            ?: throw missingView(R.id.imageViewMissed)
        val imageViewPoor = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageViewPoor)
            ?: throw missingView(R.id.imageViewPoor)
        val imageViewWrong = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageViewWrong)
            ?: throw missingView(R.id.imageViewWrong)
        // The same root object fills both the LinearLayout slot and the last slot, and the cast
        // throws if the layout root is not a LinearLayout.
        return ViewProblemsPickerBinding(
            root as LinearLayout, imageViewDamaged, imageViewMissed, imageViewPoor,
            imageViewWrong, root
        )
    }

}
