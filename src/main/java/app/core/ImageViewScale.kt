package app.core

import android.widget.ImageView

/** How the view scales its image: the fitting scale types FIT, all others FILL. */
internal val ImageView.scale: ScaleMode
    get() = when (scaleType) {
        ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER_INSIDE -> ScaleMode.FIT
        else -> ScaleMode.FILL
    }
