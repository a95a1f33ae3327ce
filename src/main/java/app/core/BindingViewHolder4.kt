/*
 * View holder that keeps an item binding beside its root view.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder4(val binding: ItemExperienceBinding) : RecyclerView.ViewHolder(binding.root) {

}
