/*
 * Shows a full-screen bottom sheet with one radio button per IssueItem and reports the chosen item
 * on submit. onCreate inflates the layout and builds the binding from four required children. It
 * then adds a button for each item, checks the first one and loads each icon with Glide. Each
 * button carries its item as its tag, which the submit handler reads back from the checked button
 * before calling listener.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import ru.cynetro.tons.data.model.IssueItem

/**
 * Нижний лист содержащий список проблем
 *
 * @param context контекст
 * @param listener листенер выбора пункта меню из списка
 * */
class CompensationBottomSheet(
    context: Context,
    val listener: IssueSelectListener,
    val items: List<IssueItem>
) : BottomSheetDialog(context) {

    /**
     * A single-method listener, so a lambda can serve as the selection callback.
     */
    fun interface IssueSelectListener {
        fun onIssueSelected(item: IssueItem)
    }

    /** A listener by the chosen compensation's problem type (ProblemItemSelectListener). */
    interface ItemListener : IssueSelectListener {
        fun onItemSelected(problemType: IssueItem)

        /**
         * Forwards every selection to onItemSelected, so implementers only need to write that
         * method.
         */
        override fun onIssueSelected(item: IssueItem) = onItemSelected(item)
    }

    companion object {
        /**
         * Index of the button that is checked when the sheet opens; 0 is the first item.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; setContentView below attaches it to the dialog.
        val root = LayoutInflater.from(context).inflate(R.layout.menu_bottom_sheet_compensation, null, false)

        // Looks up a child view, failing with the resource name of the first missing one
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val buttonSubmit = requireChild<MaterialButton>(R.id.buttonSubmit)
        val frameLayoutWrapper = requireChild<FrameLayout>(R.id.frameLayoutWrapper)
        val radioGroup = requireChild<RadioGroup>(R.id.radioGroup)
        val textViewTitle = requireChild<AppCompatTextView>(R.id.textViewTitle)
        val view = MenuBottomSheetCompensationBinding(
            root as LinearLayout,
            buttonSubmit,
            frameLayoutWrapper,
            radioGroup,
            textViewTitle
        )
        setContentView(view.root)
        // Stretches the dialog window to the full screen width and height.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Inflating with radioGroup as root adds the new button to the group. getChildAt(index)
        // therefore finds it only while the group holds no other children ahead of the items. An
        // empty list adds no buttons.
        items.forEachIndexed { index, item ->
            LayoutInflater.from(context).inflate(R.layout.view_radio_button_compensation, view.radioGroup)
            (view.radioGroup.getChildAt(index) as RadioButton).apply {
                text = item.name
                // Stored so that submit can map the checked button back to its item.
                tag = item
                if (index == DEFAULT_INDEX) isChecked = true

                // The icon arrives asynchronously and is sized to a 24 dp square. Until then the
                // button shows no icon.
                Glide.with(this@CompensationBottomSheet.context)
                    .asBitmap()
                    .load(item.icon)
                    .into(object : CustomTarget<Bitmap>(24.dpToPx(), 24.dpToPx()) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Puts the bitmap on the button's left side, at the bitmap's own size.
                            setCompoundDrawablesWithIntrinsicBounds(
                                BitmapDrawable(this@CompensationBottomSheet.context.resources, resource),
                                null,
                                null,
                                null
                            )
                        }

                        // Nothing of the bitmap is kept, so there is nothing to clear.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }

        view.buttonSubmit.setOnClickListener {
            // When no button is checked the id is -1, so the lookup yields null and nothing is
            // reported.
            val checked = view.radioGroup.findViewById<RadioButton>(view.radioGroup.checkedRadioButtonId)
            (checked?.tag as? IssueItem)?.let {
                listener.onIssueSelected(it)
            }
        }
    }
}
