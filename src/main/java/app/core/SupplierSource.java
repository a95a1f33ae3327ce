package app.core;

/** What a flag supplier is made from; the suppliers keep nothing of it. */
public interface SupplierSource {
}
