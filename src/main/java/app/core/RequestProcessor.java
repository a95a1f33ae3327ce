/*
 * Callback contract receiving an OkHttp request with its response and headers.
 */
package app.core;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.Request;

public interface RequestProcessor {
    void process(Request request, Response response, Headers headers);
}
