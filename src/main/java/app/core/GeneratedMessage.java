/*
 * Base for schema-driven message types. Size, equality, hashing and merging go to the schema that
 * SchemaRegistry holds for the runtime class, while the subclass's dynamicMethod supplies builders
 * and the default instance. Serialized size and hash are memoized in the instance, with -1 and 0
 * meaning not yet computed. A static concurrent map caches one default instance per class;
 * setDefaultInstance fills it, or getDefaultInstance fills it lazily. Static helpers grow mutable
 * lists and unwrap reflective calls.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>,
        BuilderType extends GeneratedBuilder<MessageType, BuilderType>>
        extends AbstractMessage<MessageType, BuilderType> {
    /**
     * New messages start with the shared empty unknown-field set.
     */
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    /**
     * -1 marks the size as not yet computed.
     */
    public int memoizedSerializedSize = -1;

    // Method 5 creates a new builder, method 6 returns the default instance.
    public abstract Object dynamicMethod(int method, Object param1, Object param2);

    public static <T> MutableList<T> growList(MutableList<T> list) {
        int size = list.size();
        // Doubles the capacity, or starts at 10 when the list is empty; size 4 gives 8.
        int newCapacity = size == 0 ? 10 : (size * 2);
        return list.mutableCopyWithCapacity(newCapacity);
    }

    public static MutableLongList growLongList(MutableLongList list) {
        // Only LongArrayList is accepted; any other implementation fails the cast.
        LongArrayList arrayList = (LongArrayList) list;
        int size = arrayList.size;
        return arrayList.mutableCopyWithCapacity(size == 0 ? 10 : (size * 2));
    }

    public static <T extends GeneratedMessage> T getDefaultInstance(Class<T> type) {
        T defaultInstance = (T) DEFAULT_INSTANCES.get(type);
        if (defaultInstance == null) {
            try {
                // On a miss, initialize the class so its static setup gets a chance to register an
                // instance, then look again.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                // The Class object already exists, so looking up its own name is not expected to
                // fail.
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            defaultInstance = (T) DEFAULT_INSTANCES.get(type);
        }

        if (defaultInstance == null) {
            // As a last resort, take the default from the schema factory through dynamicMethod 6
            // and cache it; a null there is an IllegalStateException.
            defaultInstance = (T) ((GeneratedMessage) SchemaFactory.getInstance(type).dynamicMethod(6, null, null));
            if (defaultInstance == null) {
                throw new IllegalStateException();
            }

            DEFAULT_INSTANCES.put(type, defaultInstance);
        }
        return defaultInstance;
    }

    public static <T extends GeneratedMessage> void setDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static Object invokeMethod(Method method, Object self, Object... args) {
        try {
            return method.invoke(self, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            // Unchecked causes are rethrown as they are; checked ones are wrapped.
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    @Override
    public final MessageBuilder newMutableBuilder() {
        // A fresh builder merged with this message, which makes a copy; newBuilder and
        // newBuilderForType return builders without that merge.
        GeneratedBuilder builder = (GeneratedBuilder) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    public final <MessageType extends GeneratedMessage<MessageType, BuilderType>,
            BuilderType extends GeneratedBuilder<MessageType, BuilderType>>
    BuilderType newBuilder() {
        return (BuilderType) dynamicMethod(5, null, null);
    }

    public final void mergeFromCodedInput(CodedInput codedInput) {
        Schema schema = SchemaRegistry.INSTANCE.schemaFor(getClass());
        ExtensionRegistry extensionRegistry = codedInput.extensionRegistry;
        // Reuses the input's registry if it has one; otherwise wraps the input in a new registry.
        if (extensionRegistry == null) {
            extensionRegistry = new ExtensionRegistry(codedInput);
        }
        schema.mergeFrom(this, extensionRegistry);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return (GeneratedMessage) dynamicMethod(6, null, null);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // Computed once from the schema and kept in memoizedSerializedSize.
        if (i == -1) {
            i = SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize(this);
            this.memoizedSerializedSize = i;
        }
        return i;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return (GeneratedBuilder) dynamicMethod(5, null, null);
    }

    public final BuilderType toBuilder() {
        BuilderType builder = (BuilderType) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // The exact runtime class must match, so a subclass instance never equals a base-class
        // instance.
        if (getClass() != other.getClass()) {
            return false;
        }
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).equals(this, (GeneratedMessage) other);
    }

    @Override
    public final int hashCode() {
        int i = memoizedHashCode;
        // 0 means not yet computed, so a message whose hash really is 0 recomputes it on every
        // call.
        if (i != 0) {
            return i;
        }
        int hashCode = SchemaRegistry.INSTANCE.schemaFor(getClass()).hashCode(this);
        memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        // The output is "# ", then the inherited toString, then the message's fields printed by
        // TextFormat at indent 0.
        String name = super.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(name);
        TextFormat.printMessage(this, sb, 0);
        return sb.toString();
    }

    /**
     * One default instance per message class; the map is concurrent so lookups and registrations
     * can run from several threads.
     */
    private static final Map<Object, GeneratedMessage<?, ?>> DEFAULT_INSTANCES =
            new ConcurrentHashMap<>();

    @Override
    public final int getMemoizedSerializedSize() {
        return memoizedSerializedSize;
    }

    @Override
    public final void setMemoizedSerializedSize(int i) {
        memoizedSerializedSize = i;
    }
}
