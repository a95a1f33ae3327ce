package app.core

import android.net.Uri

/** A picture another app (the camera) handed back to the picker. */
data class PickedItem(val uri: Uri)
