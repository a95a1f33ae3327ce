package app.core;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializes a {@link Class} as its name.
 */
public class ClassSerializer extends ScalarSerializer {

    public ClassSerializer() {
        super(Class.class, false);
    }

    @Override
    public void serialize(Object value,
                          JsonGenerator jgen,
                          SerializerProvider sp) {
        jgen.writeString(((Class) value).getName());
    }
}
