package app.core

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException

class FacebookResponseCallback(private val bundle: CreditsRepositoryBundle) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        // A JSONException is swallowed, so a malformed response leaves the cache untouched.
        try {
            if (response.error == null) {
                response.jsonObject?.let {
                    // The favorites cache is cleared only when both checks pass.
                    if (it.getBoolean("success")) {
                        bundle.favoritesRepository.clearCache()
                    }
                }
            }
        } catch (_: JSONException) {
        }
    }
}
