package app.core;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/** What an Apache HTTP response says of its body: its Content-Length and Content-Type headers, null when absent. */
public final class ResponseInfo {
    private ResponseInfo() {
    }

    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) {
            return null;
        }
        try {
            return Long.parseLong(header.getValue());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}
