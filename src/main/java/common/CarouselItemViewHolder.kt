/*
 * Holds one carousel list item's title, description, image and article button views, looked up
 * once when the holder is built. It also has a slot for an image request as a Dismissable.
 */
package common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tons.consumer.R

internal class CarouselItemViewHolder(view: View, val imageLoader: CarouselImageLoader) : ViewHolderBase(view) {
    val rootView = view
    val titleView: TextView = view.findViewById(R.id.zuia_carousel_list_item_title)
    val descriptionView: TextView = view.findViewById(R.id.zuia_carousel_list_item_description)
    val imageView: ImageView = view.findViewById(R.id.zuia_carousel_list_item_image)
    val articleButton: TextView = view.findViewById(R.id.zuia_carousel_list_item_article_button)
    var imageRequest: Dismissable? = null

    companion object {
        /**
         * Identifies this holder among the adapter's view types.
         */
        const val VIEW_TYPE = 0
    }
}
