/*
 * Registers with Jackson for Class.class and writes each value as a JSON string of
 * Class.getName(), so java.util.Map.Entry comes out as "java.util.Map$Entry".
 */
package app.core;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;
import java.io.IOException;

/**
 * Serializes a {@link Class} as its name.
 */
public class ClassSerializer extends StdScalarSerializer<Object> {

    public ClassSerializer() {
        super(Class.class, false);
    }

    @Override
    public void serialize(Object value,
                          JsonGenerator jgen,
                          SerializerProvider sp) throws IOException {
        // A value that is not a Class fails here with ClassCastException.
        jgen.writeString(((Class) value).getName());
    }
}
