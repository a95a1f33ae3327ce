package app.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Something that writes itself into a cache key's digest ({@link Options}). */
public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void update(MessageDigest messageDigest);
}
