/*
 * Callback that edits a sequence of Item in place through a ListIterator.
 */
package app.core;

import java.util.ListIterator;

public interface ItemModifier
{
    void modify( ListIterator<Item> images );
}
