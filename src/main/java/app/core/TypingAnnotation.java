package app.core;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/** The typing an annotation asks of a value's serializer (Jackson's JsonSerialize.Typing). */
public final class TypingAnnotation {
    private TypingAnnotation() {}

    public enum Mode {
        DYNAMIC, STATIC, DEFAULT_TYPING;

        /** The mode of Jackson's typing; null for none. */
        public static Mode of(JsonSerialize.Typing typing) {
            if (typing == null) {
                return null;
            }
            switch (typing) {
                case DYNAMIC:
                    return DYNAMIC;
                case STATIC:
                    return STATIC;
                default:
                    return DEFAULT_TYPING;
            }
        }
    }
}
