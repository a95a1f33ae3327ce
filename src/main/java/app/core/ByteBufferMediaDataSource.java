/*
 * Serves reads for Android media APIs from one ByteBuffer. getSize reports the buffer's limit, and
 * readAt moves the buffer's own position to the requested offset before copying. Each read
 * therefore changes the position that any other user of the same buffer sees.
 */
package app.core;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Exposes the contents of a {@link ByteBuffer} as a {@link MediaDataSource}.
 */
public class ByteBufferMediaDataSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(MediaSupport.Reader owner, ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // An offset at or past the limit signals end of data with -1; with limit 100, position 100
        // returns -1.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        // The check above keeps position below an int-sized limit, so this cast cannot truncate.
        this.buffer.position((int) position);
        // Copies at most what remains after the position: limit 100, position 90, size 32 copies
        // 10 bytes and returns 10.
        int count = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, count);
        return count;
    }

    @Override
    public void close() {}
}
