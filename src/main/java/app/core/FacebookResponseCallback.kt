package app.core

import com.facebook.GraphRequest
import app.core.e51
import org.json.JSONException

class FacebookResponseCallback(private val bundle: CreditsRepositoryBundle) : GraphRequest.Affenpinscher {
    override fun Affenpinscher(response: e51) {
        // A JSONException is swallowed, so a malformed response leaves the cache untouched.
        try {
            if (response.DogoArgentino == null) {
                response.WestHighlandTerrier?.let {
                    // The favorites cache is cleared only when both checks pass.
                    if (it.DogoArgentino("success")) {
                        bundle.favoritesRepository.clearCache()
                    }
                }
            }
        } catch (_: JSONException) {
        }
    }
}
