package app.core;

/** How far the extraction of one slice of a file had got ({@link SliceCheckpoint}). */
public abstract class SliceBase {
    public abstract int fileExtractionStatus();

    public abstract String filePath();

    public abstract long fileOffset();

    public abstract long remainingBytes();

    public abstract int previousChunk();
}
