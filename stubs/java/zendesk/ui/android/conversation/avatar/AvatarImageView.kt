// Stand-in for the support-chat UI view zendesk.ui.android.conversation.avatar.AvatarImageView: a
// plain image view for an avatar.
package zendesk.ui.android.conversation.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AvatarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
