/*
 * Writes a Boolean to a JsonSink through one shared, stateless instance; write casts both Object
 * arguments, so passing other types fails with ClassCastException.
 */
package app.core;

import java.io.IOException;

public final class BooleanWriter implements ResultTransformer {
    public static final BooleanWriter INSTANCE = new BooleanWriter();

    @Override // app.core.ResultTransformer
    public final void write(Object obj, Object obj2) throws IOException {
        Boolean bool = (Boolean) obj;
        JsonSink jsonSink = (JsonSink) obj2;
        // The defaults are read but not used here.
        SerializerRegistry.Options options = SerializerRegistry.DEFAULT_OPTIONS;
        jsonSink.writeBoolean(bool);
    }
}
