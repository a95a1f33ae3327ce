package app.core;

import java.nio.charset.Charset;

/**
 * The crash reports' files on disk: the charset their text is written and read in
 * ({@link EventFileFilter} reads it).
 */
public final class ReportPersistence {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private ReportPersistence() {}
}
