package app.core;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds a {@link ByteBuffer} to its start before handing it back.
 */
public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Resets the position to zero on every call, so each read starts at the first byte, and leaves
   * the limit alone. The cast to Buffer binds the call to Buffer.position(int) instead of the
   * covariant ByteBuffer override.
   */
  @Override
  public ByteBuffer rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  /**
   * The buffer is not released here.
   */
  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Factory for producing {@link ByteBufferFetcher}s from {@link ByteBuffer ByteBuffers}.
   */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {

    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer model) {
      return new ByteBufferFetcher(model);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
