package app.core;

import com.fasterxml.jackson.core.util.BufferRecycler;
import java.lang.ref.SoftReference;

/**
 * The buffer recycler each thread keeps, held softly. Its references are tracked only when the
 * system property com.fasterxml.jackson.core.util.BufferRecyclers.trackReusableBuffers is true, as
 * in Jackson.
 */
public final class RecyclerCache {
    private RecyclerCache() {
    }

    public static final ThreadLocal<SoftReference<BufferRecycler>> recyclerRef = new ThreadLocal<>();

    public static final ReferenceTracker tracker =
            Boolean.getBoolean("com.fasterxml.jackson.core.util.BufferRecyclers.trackReusableBuffers")
                    ? new ReferenceTracker() : null;
}
