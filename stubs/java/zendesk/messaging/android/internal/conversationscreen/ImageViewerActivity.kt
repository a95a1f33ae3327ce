// Stand-in for the support-chat SDK screen
// zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity: an empty screen for an
// image of the conversation; it is not declared in the manifest, as the conversation screen is not
// part of this build.
package zendesk.messaging.android.internal.conversationscreen

import androidx.appcompat.app.AppCompatActivity

class ImageViewerActivity : AppCompatActivity()
