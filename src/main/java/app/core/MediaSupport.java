package app.core;

/** Media helpers; {@link Reader} is the owner a {@link ByteBufferMediaDataSource} is created for. */
public final class MediaSupport {
    private MediaSupport() {}

    /** Reads media data for a retriever. */
    public interface Reader {
    }
}
