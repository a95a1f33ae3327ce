// Stand-in for the support-chat UI view zendesk.ui.android.conversation.avatar.AvatarImageView: a
// plain image view for an avatar; it keeps the rendering it is given and loads no image.
package zendesk.ui.android.conversation.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.core.AvatarView
import app.core.Renderable

class AvatarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), Renderable<AvatarView.Rendering> {

    var rendering = AvatarView.Rendering()
        private set

    override fun render(reducer: AvatarView.Rendering.() -> AvatarView.Rendering) {
        rendering = rendering.reducer()
    }
}
