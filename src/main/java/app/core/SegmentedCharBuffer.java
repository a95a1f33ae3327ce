package app.core;

import com.fasterxml.jackson.core.util.BufferRecycler;
import com.fasterxml.jackson.core.util.TextBuffer;

/** Chars written segment by segment and joined at the end: jackson-core's TextBuffer under the names SerializedString uses. */
public final class SegmentedCharBuffer {
    private final TextBuffer buffer;

    /** How much of the current segment is filled; set before contentsAsArray. */
    public int segmentSize;

    public SegmentedCharBuffer(BufferRecycler recycler) {
        buffer = new TextBuffer(recycler);
    }

    /** Drops what an earlier use left and returns the first segment to write into. */
    public char[] emptyAndGetSegment() {
        segmentSize = 0;
        return buffer.emptyAndGetCurrentSegment();
    }

    /** Keeps the full current segment and returns a new one. */
    public char[] nextSegment() {
        return buffer.finishCurrentSegment();
    }

    /** All segments joined, the last up to segmentSize. */
    public char[] contentsAsArray() {
        buffer.setCurrentLength(segmentSize);
        return buffer.contentsAsArray();
    }
}
