package app.core;

import com.fasterxml.jackson.core.JsonEncoding;

/** The Java charset name of a JSON encoding, by its 1-based id (1 is UTF-8). */
public final class EncodingUtil {
    private EncodingUtil() {
    }

    public static String getEncoding(int id) {
        return JsonEncoding.values()[id - 1].getJavaName();
    }
}
