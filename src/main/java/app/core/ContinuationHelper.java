/*
 * Two shared instances back a continuation that always yields -1 and a supplier that narrows a
 * registry long to int.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationHelper implements Continuation3, FlagSupplier {
    public static final ContinuationHelper ALTERNATE = new ContinuationHelper();
    public static final ContinuationHelper INSTANCE = new ContinuationHelper();

    /**
     * True for every method except exactly "GET" and "HEAD"; matching is case-sensitive, so "get"
     * counts as unsafe, and null throws.
     */
    public static final boolean isUnsafeMethod(String str) {
        Intrinsics.checkNotNullParameter(str, "method");
        return (Intrinsics.areEqual(str, "GET") || Intrinsics.areEqual(str, "HEAD")) ? false : true;
    }

    @Override // app.core.Continuation3
    public Object then(Task task) {
        Object defaultValue = Logger2.DEFAULT;
        return -1;
    }

    @Override // app.core.FlagSupplier
    public Object get() {
        ConstantKey<Long> constantKey = Constants2.key;
        return (int) Registry.INSTANCE.get().longValue();
    }
}
