/*
 * Returns a copy of an avatar image state with the given URI string parsed, the inbound message
 * background colour taken from the holder's context, and mask 2.
 */
package app.core

import android.net.Uri
import androidx.core.content.ContextCompat
import com.tons.consumer.R

class ImageStateUpdater(private val uri: String, private val holder: MessageBinding.Holder) : (AvatarImageState) -> AvatarImageState {
    override fun invoke(state: AvatarImageState) =
        state.copy(uri = Uri.parse(uri),
            backgroundColor = ContextCompat.getColor(holder.message.context, R.color.zma_color_message_inbound_background),
            mask = 2)
}
