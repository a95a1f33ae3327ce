/*
 * Binds a list of carousel items into RecyclerView cells. Each position's view type is the ordinal
 * of its item's kind; onCreateViewHolder maps that ordinal back to CarouselCellType to inflate an
 * article or avatar layout, and onBindViewHolder fills the matching holder. Callers fill items and
 * set rendering directly, and both are read at bind time, so a change takes effect on the next
 * bind. All article holders share one image loader.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import coil.Coil as ImageLoaderProvider
import com.tons.consumer.R

class CarouselAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<StoreFrontItem>()
    var rendering = CarouselRendering()

    private val inflater = LayoutInflater.from(context)

    private val imageLoader = ImageLoaderProvider.imageLoader(context)

    override fun getItemCount(): Int = this.items.size
    override fun getItemViewType(position: Int): Int {
        // NO_POSITION maps to INVALID_TYPE, and any other position yields the kind's ordinal.
        // onCreateViewHolder indexes that ordinal straight back into CarouselCellType.values(), so
        // both methods depend on the same enum order.
        return if (position == RecyclerView.NO_POSITION) { RecyclerView.INVALID_TYPE } else { items[position].kind.ordinal }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any holder that is not a ViewHolderBase.
        val holder = holder as ViewHolderBase
        when (holder) {
            is ArticleViewHolder -> {
                val holder = holder
                val rendering = this.rendering
                // The item is cast to the class that matches the holder's kind, so an item whose
                // kind and class disagree throws here.
                val item = items[position] as StoreFrontItem.Item
                holder.title.text = item.title
                holder.subtitle.text = item.subtitle
                holder.title.setTextColor(rendering.textColor)
                holder.subtitle.setTextColor(rendering.textColor)
                val actionText = item.action?.label
                // A missing action or a blank label shows the not-supported text in a dim colour
                // and clears the click listener, so a recycled cell does not keep the previous
                // item's handler.
                if (actionText.isNullOrBlank()) {
                    holder.action.text = holder.action.resources.getText(R.string.zuia_option_not_supported)
                    holder.action.setTextColor(ContextCompat.getColor(holder.root.context, R.color.zuia_color_black_38p))
                    holder.action.setOnClickListener(null)
                    holder.action.setBackgroundResource(R.drawable.zuia_ic_carousel_cell_action_disabled)
                } else {
                    holder.action.text = item.action?.label
                    // When set, rendering.actionColor overrides the default green.
                    holder.action.setTextColor(rendering.actionColor
                            ?: ContextCompat.getColor(holder.root.context, R.color.zuia_color_green))
                    if (item.action != null) {
                        holder.action.setOnClickListener(CarouselActionClickListener(item))
                    }
                    holder.action.setBackgroundResource(R.drawable.zuia_ic_carousel_cell_action_ripple)
                }
                // The earlier image request is disposed first, so a load started for a previous
                // item cannot land in this recycled cell.
                holder.dismissable?.dispose()
                // Only items that have a URL and a type starting with "image", such as
                // "image/png", get a picture. All others hide the image view.
                if (item.imageUrl != null && item.imageType?.startsWith("image") == true) {
                    holder.image.visibility = View.VISIBLE
                    holder.dismissable = holder.imageLoader.enqueue(ImageRequest.Builder(holder.itemView.context)
                        .data(item.imageUrl)
                        .target(holder.image)
                        .build())
                } else {
                    holder.image.visibility = View.GONE
                }
            }
            is AvatarViewHolder -> {
                val holder = holder
                val rendering = this.rendering
                val item = items[position] as StoreFrontItem.Avatar
                // The avatar shows only when rendering allows it and the item has one. Otherwise
                // the view is hidden rather than left showing an old avatar.
                if (rendering.showAvatar && item.avatar != null) {
                    holder.avatarView.render { with(item) { AvatarView.Rendering(avatar) } }
                    holder.avatarView.visibility = View.VISIBLE
                } else {
                    holder.avatarView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val kind = CarouselCellType.values()[viewType]
        val holder = when (kind) {
            CarouselCellType.ARTICLE -> ArticleViewHolder(inflater.inflate(R.layout.zuia_view_carousel_item_article, parent, false), imageLoader)

            CarouselCellType.AVATAR -> AvatarViewHolder(inflater.inflate(R.layout.zuia_view_carousel_item_avatar, parent, false))
        }
        return holder
    }
}
