/*
 * Holds an item's mutable text, returned by getText and toString (null after the no-arg
 * constructor); subclasses implement onChange.
 */
package app.core;

public abstract class TextItem extends BaseItem {
    public String text;

    public TextItem() {}

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public abstract void onChange(String old, String new_);
    @Override
    public String toString() {
        return this.text;
    }
}
