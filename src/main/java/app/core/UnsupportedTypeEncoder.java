/*
 * Fallback value encoder that never encodes anything: every call fails with an EncodingException
 * naming the value's class.
 */
package app.core;

import com.google.firebase.encoders.ValueEncoder;

import com.google.firebase.encoders.EncodingException;

public final class UnsupportedTypeEncoder implements ValueEncoder {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public final void encode(Object value, Object target) {
        EncoderContext context = (EncoderContext) target;
        int defaults = EncodingDefaults.VALUE;
        // Anonymous and local classes have no canonical name, so String.valueOf yields the text
        // "null" for them; a null value throws NullPointerException here instead.
        String typeName = String.valueOf(value.getClass().getCanonicalName());
        throw new EncodingException(typeName.length() != 0
                ? "Couldn't find encoder for type ".concat(typeName) : new String("Couldn't find encoder for type "));
    }
}
