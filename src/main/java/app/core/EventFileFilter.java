package app.core;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {

    /**
     * The filter holds no state, so one shared instance serves every caller.
     */
    public final static EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    public final boolean accept(File directory, String name) {
        // Unused read of the report charset; it makes sure its holder class is initialised.
        Charset charset = ReportPersistence.CHARSET;
        // Matching is by case-sensitive name prefix only; directory is ignored.
        return name.startsWith("event");
    }
}
