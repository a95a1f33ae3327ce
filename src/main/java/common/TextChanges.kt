package common

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The view's text: first as it is now, then after each change, for as long as the flow is
 * collected. The watcher is removed when collection stops.
 */
fun TextView.textChanges(): Flow<CharSequence> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    trySend(text ?: "")
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
