package app.core;

/**
 * A builder that fills its message ({@code mContent}) in place, in the way of protobuf-lite's builders: once the
 * message was built, the next change first copies it ({@link #copyOnWrite}), so what was built stays as it was. Its
 * subclasses add the setters and say what {@code build()} gives ({@link OptionBuilder}).
 */
public abstract class MessageBuilder<M extends MessageBase<M, ?>, B extends MessageBuilder<M, B>> {
    protected final M defaultInstance;
    protected M mContent;
    /** Set by a build; the next change copies the message first. */
    protected boolean isBuilt = true;

    protected MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.mContent = defaultInstance;
    }

    /** Puts a copy of the message in place of the one built (or of the shared default instance). */
    protected void copyOnWrite() {
        mContent = mContent.copyForWrite();
    }
}
