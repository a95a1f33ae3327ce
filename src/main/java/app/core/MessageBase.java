package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the tree's protobuf-lite messages ({@link SettingsMessage}): protobuf-javalite's
 * GeneratedMessageLite, whose runtime asks a message for its builder, default instance and message info through
 * {@code dynamicMethod}. The messages number those requests from 1 in GeneratedMessageLite.MethodToInvoke's order
 * (1 memoized is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance), and hand their
 * message info as a {@link MessageSchemaInfo}, which is turned into the runtime's own here.
 */
public abstract class MessageBase<M extends MessageBase<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

    public abstract Object dynamicMethod(int method, Object arg, Object arg2);

    /**
     * A copy of this message that a {@link MessageBuilder} changes in place of it: the fields its schema knows are
     * merged into a new instance. Messages holding fields outside their schema carry them over themselves.
     */
    @SuppressWarnings("unchecked")
    M copyForWrite() {
        return (M) toBuilder().buildPartial();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        Object result = dynamicMethod(method.ordinal() + 1, arg, arg2);
        if (result instanceof MessageSchemaInfo) {
            MessageSchemaInfo info = (MessageSchemaInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }
}
