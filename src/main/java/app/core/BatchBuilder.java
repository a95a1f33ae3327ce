package app.core;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of {@link BatchMessage}; the message makes it through {@code dynamicMethod} (5). */
public final class BatchBuilder extends GeneratedMessageLite.Builder<BatchMessage, BatchBuilder>
        implements MessageLike {

    public BatchBuilder(Object unused) {
        super(BatchMessage.getDefaultInstance());
    }
}
