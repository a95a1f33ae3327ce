/*
 * Declares a single operation that maps one Item to an Item.
 */
package app.core;

public interface ItemTransformer {
    Item transform(Item item);
}
