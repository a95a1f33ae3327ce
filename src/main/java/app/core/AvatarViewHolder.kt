/*
 * Holds a carousel list item's avatar view, looked up once when the holder is built.
 */
package app.core

import android.view.View
import com.tons.consumer.R
import zendesk.ui.android.conversation.avatar.AvatarImageView

class AvatarViewHolder(itemView: View) : ViewHolderBase(itemView) {
    val avatarView: AvatarImageView =
        itemView.findViewById(R.id.zuia_carousel_list_item_avatar)
}
