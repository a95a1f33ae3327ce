package app.core;

import com.fasterxml.jackson.core.util.BufferRecycler;
import com.fasterxml.jackson.core.util.ByteArrayBuilder;

/** Bytes written segment by segment and joined at the end: jackson-core's ByteArrayBuilder under the names SerializedString uses. */
public final class SegmentedByteBuilder {
    private final ByteArrayBuilder builder;

    /** The segment being written. */
    public byte[] segment;

    /** How much of [segment] is filled; set before toByteArray. */
    public int segmentLength;

    public SegmentedByteBuilder(BufferRecycler recycler, int firstSize) {
        builder = new ByteArrayBuilder(recycler, firstSize);
        segment = builder.getCurrentSegment();
    }

    /** Drops what an earlier use left; writing starts again at the first segment. */
    public void reset() {
        builder.reset();
        segment = builder.getCurrentSegment();
        segmentLength = 0;
    }

    /** Keeps the full current segment and moves [segment] to a new one. */
    public void finishSegment() {
        segment = builder.finishCurrentSegment();
    }

    /** All segments joined, the last up to segmentLength. */
    public byte[] toByteArray() {
        builder.setCurrentSegmentLength(segmentLength);
        return builder.toByteArray();
    }
}
