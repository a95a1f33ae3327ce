/*
 * Receives the final URL, status code, error, body bytes and headers of a response.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String finalUrl, int code, Throwable error, byte[] bytes, Map<String, List<String>> headers);
}
