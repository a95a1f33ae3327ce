/*
 * Passes each edit in the comment field to a FormListener as a plain string. The watcher is
 * attached once, in the constructor, so each holder registers exactly one.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

class CommentViewHolder(@JvmField val listener: FormListener, viewBinding: ItemProblemWithItemCommentBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    init {
        with(viewBinding) {
            editTextComment.addTextChangedListener(object : TextWatcher {
                // Only the final text matters, so the before and during callbacks are left empty.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable is reported as an empty string, so the listener never
                    // receives null.
                    listener.onCommentChanged(editable?.toString() ?: "")
                }
            })
        }
    }

}
