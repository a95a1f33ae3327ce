package app.core;

import com.fasterxml.jackson.core.io.SerializedString;

/** A property's name as it is written (Jackson's SerializedString), its text as a field, as PropertyWriter reads it. */
public class PropertyName extends SerializedString {
    public final String value;

    public PropertyName(String value) {
        super(value);
        this.value = value;
    }
}
