/*
 * Update with final fields for one chunk of a download part: besides the TaskUpdate fields it
 * holds the part's index, offset, name, path and size, the chunk's index, count, offset and size,
 * and an InputStream for the chunk's data.
 */
package app.core;

import java.io.InputStream;

public final class DownloadChunk extends TaskUpdate {
    public final int chunkCount;
    public final int chunkIndex;
    public final long chunkOffset;
    public final int chunkSize;
    public final int partIndex;
    public final String partName;
    public final long partOffset;
    public final String partPath;
    public final int partSize;
    public final InputStream stream;

    public DownloadChunk(int i, String str, int i2, long j, String str2, String str3, int i3, int i4, int i5, long j2, int i6, InputStream inputStream) {
        super(i, str);
        this.partIndex = i2;
        this.partOffset = j;
        this.partName = str2;
        this.partPath = str3;
        this.partSize = i3;
        this.chunkIndex = i4;
        this.chunkCount = i5;
        this.chunkOffset = j2;
        this.chunkSize = i6;
        this.stream = inputStream;
    }

    public final boolean isLastChunk() {
        // Indices are zero-based: with chunkCount 4, index 3 is the last chunk.
        return this.chunkIndex + 1 == this.chunkCount;
    }
}
