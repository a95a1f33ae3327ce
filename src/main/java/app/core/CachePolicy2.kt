package app.core

import java.net.HttpURLConnection
import okhttp3.Request
import okhttp3.Response

class CachePolicy2(val request: Request, val response: Response) {
    companion object {
        fun isCacheable(response: Response, request: Request): Boolean {
            // 307 is a temporary redirect, 308 a permanent one.
            when (response.code) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NOT_AUTHORITATIVE, HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_GONE, HttpURLConnection.HTTP_REQ_TOO_LONG, HttpURLConnection.HTTP_NOT_IMPLEMENTED, 308, HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD -> {
                    // These codes can be cached unless headers forbid it.
                }
                // Temporary redirects are cached only with Expires, a max-age (maxAgeSeconds is -1
                // when absent), public or private.
                HttpURLConnection.HTTP_MOVED_TEMP, 307 -> {
                    // These codes can only be cached with the right response headers.
                    if (response.header("Expires") != null
                            || response.cacheControl.maxAgeSeconds != -1
                            || response.cacheControl.isPublic
                            || response.cacheControl.isPrivate) {
                    } else {
                        return false
                    }
                }
                else ->                     // All other codes cannot be cached.
                    return false
            }
            // Even cacheable codes are refused when either the request or the response says
            // no-store.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }

}
