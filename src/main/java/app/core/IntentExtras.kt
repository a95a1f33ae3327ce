package app.core

import android.content.Intent

/** The chat app id an Intent for the conversation screens carries. */
var Intent.appId: String
    get() = getStringExtra("APP_ID").orEmpty()
    set(value) {
        putExtra("APP_ID", value)
    }

/** The image an Intent for the image viewer shows. */
var Intent.imageUrl: String?
    get() = getStringExtra("IMAGE_URL")
    set(value) {
        putExtra("IMAGE_URL", value)
    }
