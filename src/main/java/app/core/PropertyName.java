package app.core;

/** A property's name as it is written: the tree's SerializedString, whose text PropertyWriter reads as the field value. */
public class PropertyName extends SerializedString {
    public PropertyName(String value) {
        super(value);
    }
}
