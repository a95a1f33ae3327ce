/*
 * Moshi adapter that wraps another adapter and runs its reads and writes with the reader or writer
 * set to lenient. Afterwards it restores whatever flag the stream had before, even when the
 * delegate throws. The outer adapter passed to the constructor is not kept.
 */
package app.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public class LenientAdapter extends JsonAdapter<Object> {
    public final JsonAdapter delegate;

    public LenientAdapter(JsonAdapter outer, JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonReader jsonInputReader) throws IOException {
        boolean lenient = jsonInputReader.isLenient();
        // Leniency is forced only for the delegate's call, and the finally block restores the
        // saved value, so a caller sharing this reader sees no lasting change.
        jsonInputReader.setLenient(true);
        try {
            return this.delegate.fromJson(jsonInputReader);
        }
        finally {
            jsonInputReader.setLenient(lenient);
        }
    }

    @Override
    public void toJson(JsonWriter jsonOutputWriter, Object object) throws IOException {
        boolean lenient = jsonOutputWriter.isLenient();
        // Works the same way as reading: the writer's own leniency is restored whether or not
        // toJson throws.
        jsonOutputWriter.setLenient(true);
        try {
            this.delegate.toJson(jsonOutputWriter, object);
            return;
        }
        finally {
            jsonOutputWriter.setLenient(lenient);
        }
    }

    @Override
    public String toString() {
        // Shows the delegate's description with ".lenient()" appended, for example a delegate
        // printed as "X" becomes "X.lenient()".
        return this.delegate + ".lenient()";
    }
}
