package app.core

import androidx.recyclerview.widget.RecyclerView

class ReceiptItemHolder(
    val listener: FormListener,
    val binding: CheckBoxBinding,
    val isClickable: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Adapter view type for this holder.
         */
        const val VIEW_TYPE = 0
    }
}
