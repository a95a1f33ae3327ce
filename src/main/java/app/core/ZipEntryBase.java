package app.core;

/** An entry of a zip archive as read from its local header ({@link ZipEntryInfo}). */
public abstract class ZipEntryBase {
    public abstract String getName();

    public abstract long getSize();

    public abstract int getCompressionMethod();

    public abstract boolean isPartial();

    public abstract boolean isEndOfArchive();

    public abstract byte[] getHeaderBytes();
}
