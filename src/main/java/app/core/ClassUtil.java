package app.core;

/** Class checks the serializers make ({@link CollectionSerializer}). */
public final class ClassUtil {
    private ClassUtil() {}

    /** Whether ser is one of jackson's own standard serializers (marked JacksonStdImpl), not a custom one. */
    public static boolean isDefaultSerializer(Object ser) {
        return ser != null && com.fasterxml.jackson.databind.util.ClassUtil.isJacksonStdImpl(ser);
    }
}
