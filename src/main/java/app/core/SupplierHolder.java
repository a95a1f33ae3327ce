package app.core;

/** Holds the supplier of the long flag that {@link ApiExceptionSupplier} reads. */
public final class SupplierHolder {
    public static final SupplierHolder INSTANCE = new SupplierHolder();

    public final FlagStore supplier = FlagStore.Holder.INSTANCE;
}
