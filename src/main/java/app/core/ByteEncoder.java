package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Writes bytes as lower-case hex: encodeBytes as they are, encode as the SHA-1 digest of a
 * string's UTF-8 bytes (40 characters).
 */
public final class ByteEncoder {
    private ByteEncoder() {}

    public static String encode(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return encodeBytes(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encodeBytes(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
