package app.core

import android.content.Intent

/** The credentials an Intent for the conversation screen carries ("channelKey=..."). */
var Intent.credentials: String?
    get() = getStringExtra("CREDENTIALS")
    set(value) {
        putExtra("CREDENTIALS", value)
    }
