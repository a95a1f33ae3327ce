package app.core;

/** The per-thread JSON string encoder and the plain UTF-8 encoding SerializedString uses. */
public final class CharsetUtil {
    private static final ThreadLocal<JsonStringEncoder> encoders = new ThreadLocal<JsonStringEncoder>() {
        @Override
        protected JsonStringEncoder initialValue() {
            return new JsonStringEncoder();
        }
    };

    private CharsetUtil() {}

    /** This thread's encoder, so its reused buffers are never shared between threads. */
    public static JsonStringEncoder getJsonStringEncoder() {
        return encoders.get();
    }

    /** The text as UTF-8 bytes, unquoted; a broken surrogate pair throws. */
    public static byte[] encodeUtf8(String text) {
        return com.fasterxml.jackson.core.io.JsonStringEncoder.getInstance().encodeAsUTF8(text);
    }
}
