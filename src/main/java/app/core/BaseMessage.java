package app.core;

import java.util.List;

/**
 * What the tree's protobuf-lite messages ({@link BatchMessage}) call on their base for repeated fields: protobuf's
 * AbstractMessageLite.addAll, which the runtime keeps protected. A null element adds nothing: the list is left as it
 * was and the call throws.
 */
public final class BaseMessage {
    private BaseMessage() {
    }

    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        if (values == null) {
            throw new NullPointerException("values");
        }
        int before = list.size();
        int index = 0;
        for (T value : values) {
            if (value == null) {
                for (int i = list.size() - 1; i >= before; i--) {
                    list.remove(i);
                }
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
