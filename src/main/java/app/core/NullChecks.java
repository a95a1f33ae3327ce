package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of the parameters Kotlin code hands on to Java (Kotlin's own parameter check). */
public final class NullChecks {
    private NullChecks() {}

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
