package app.core

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.ImageLoader
import coil.request.Disposable
import com.tons.consumer.R

/** A carousel card's row: its title, description, image and action button, and the image request it has running. */
class ArticleViewHolder(val root: View, val imageLoader: ImageLoader) : ViewHolderBase(root) {
    val title: TextView = root.findViewById(R.id.zuia_carousel_list_item_title)
    val subtitle: TextView = root.findViewById(R.id.zuia_carousel_list_item_description)
    val image: ImageView = root.findViewById(R.id.zuia_carousel_list_item_image)
    val action: TextView = root.findViewById(R.id.zuia_carousel_list_item_article_button)
    var dismissable: Disposable? = null
}
