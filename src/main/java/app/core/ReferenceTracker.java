package app.core;

import com.fasterxml.jackson.core.util.BufferRecycler;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the soft references to the per-thread buffer recyclers, so they can be released together. */
public final class ReferenceTracker {
    /** Where the collected recyclers' references arrive. */
    public final ReferenceQueue<BufferRecycler> queue = new ReferenceQueue<>();
    public final Map<SoftReference<BufferRecycler>, Boolean> references = new ConcurrentHashMap<>();
}
