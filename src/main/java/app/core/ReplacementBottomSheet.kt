/*
 * A full-screen bottom sheet dialog that lists menu items in a RecyclerView under an optional
 * title. Views are built in onCreate, and the adapter's OnReplacementSelectedListener forwards a
 * chosen item's id to the caller's Listener, after which the sheet hides. create builds the
 * replacement menu with three fixed options.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tons.consumer.R
import ru.cynetro.tons.ui.base.bottomsheetmenu.BottomSheetMenuItem

class ReplacementBottomSheet(
    context: Context,
    @StringRes val titleRes: Int?,
    val menuItems: List<BottomSheetMenuItem>,
    var listener: Listener?
) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MenuBottomSheetBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Stretches the dialog window to full screen width and height; if there is no window yet,
        // this step is skipped.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        val adapter = MenuItemAdapter(object : OnReplacementSelectedListener {
            override fun onItemSelected(id: String) {
                // listener is a var read at selection time, so a listener set after creation still
                // gets the id; with null the sheet only hides.
                listener?.onOptionSelected(id)
                hide()
            }
        }, menuItems)

        (binding.secondView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (binding.secondView as RecyclerView).adapter = adapter
        // With a null titleRes the title view is left untouched.
        titleRes?.let((binding.thirdView as AppCompatTextView)::setText)
    }

    interface OnReplacementSelectedListener {
        fun onItemSelected(id: String)
    }

    /** Told the id of the option picked. */
    interface Listener {
        fun onOptionSelected(value: String)
    }

    /** A listener that takes the picked option as an image source (the photo menu's [ImageSourceSelectionHandler]). */
    interface SourceListener : Listener {
        fun onSourceSelected(id: String)

        /**
         * Routes generic selections to onSourceSelected, so an implementer writes only that
         * method.
         */
        override fun onOptionSelected(value: String) = onSourceSelected(value)
    }

    companion object {
        /**
         * The ids best_match, pick_replacement and dont_replace are the values onOptionSelected
         * receives, listed in this order.
         */
        fun create(context: Context, listener: Listener?): ReplacementBottomSheet {
            return ReplacementBottomSheet(
                context,
                R.string.replacement_menu_title,
                arrayListOf(
                    BottomSheetMenuItem(
                        "best_match",
                        R.string.replacement_menu_best,
                        R.drawable.ic_replace_find_best_match,
                        null
                    ),
                    BottomSheetMenuItem(
                        "pick_replacement",
                        R.string.replacement_menu_pick,
                        R.drawable.ic_replace_secondary,
                        null
                    ),
                    BottomSheetMenuItem(
                        "dont_replace",
                        R.string.replacement_menu_dont,
                        R.drawable.ic_cancel_danger,
                        null
                    ),
                ),
                listener
            )
        }
    }
}
