package app.core;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A content provider table of key/value rows: the resolver and uri to query, and the two columns
 * read (key first, then value).
 */
public class ContentLoader {
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver resolver;

    public final Uri uri;

    public ContentLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
