/*
 * RecyclerView row holder on the binding's root view, carrying a listener and read-only flag.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class ReceiptItemHolder(
    val listener: FormListener,
    val b: ItemProblemWithItemServiceBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(b.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
