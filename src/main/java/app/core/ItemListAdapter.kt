/*
 * Shows a list of main content rows as cards in a RecyclerView. submitList replaces the whole list
 * and redraws every row, while onBindViewHolder fills each card's image, title, optional subtitle
 * and optional hint and routes clicks to onItemClick.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter : RecyclerView.Adapter<ItemListAdapter.ViewHolder>() {
    /**
     * Read at click time, so a listener set after binding still receives clicks; while it is null,
     * clicks do nothing.
     */
    var onItemClick: ((MainContentModel) -> Unit)? = null
    var items: List<MainContentModel> = listOf()

    inner class ViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = viewBinding(parent, ItemInflater).value.let {
        ViewHolder(it)
    }

    override fun getItemCount(): Int = items.size

    /** Shows the given rows in place of the current ones. */
    fun submitList(list: List<MainContentModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves the holder untouched if the position is past the end of items.
        val item = items.getOrNull(position)
        if (item != null) {
            holder.binding.let { binder ->

                val context = binder.root.context

                binder.root.setOnClickListener { onItemClick?.invoke(item) }

                binder.image.setImageDrawable(context.getDrawableCompat(item.imageId))

                binder.title.text = item.title

                val subtitle = item.subTitle
                // A null or blank subtitle hides the view; the text is only set when the view is
                // shown, so a hidden view may still hold a previous row's text.
                val subtitleVisible = !subtitle.isNullOrBlank()

                if (subtitleVisible) {
                    binder.mainItemSubTitle.text = subtitle
                }

                binder.mainItemSubTitle.visibility = if (subtitleVisible) View.VISIBLE else View.GONE

                val hint = item.hintText
                // The hint follows the same rule as the subtitle: null or blank hides it, and its
                // text is only set when it is shown.
                val hintVisible = !hint.isNullOrBlank()

                if (hintVisible) {
                    binder.mainItemHintText.text = hint
                }

                binder.mainItemHintText.visibility = if (hintVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
