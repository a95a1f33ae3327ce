package app.core;

/**
 * Forces lenient mode on the reader or writer for the delegate's call only.
 */
public class LenientAdapter extends JsonAdapter<Object> {
    public final JsonAdapter delegate;

    public LenientAdapter(JsonAdapter outer, JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonInputReader jsonInputReader) {
        boolean lenient = jsonInputReader.lenient;
        // Restored in finally so the caller's mode survives even if the delegate throws.
        jsonInputReader.lenient = true;
        try {
            return this.delegate.fromJson(jsonInputReader);
        }
        finally {
            // Sets back the mode captured before the call, whatever that was.
            jsonInputReader.lenient = lenient;
        }
    }

    @Override
    public void toJson(JsonOutputWriter jsonOutputWriter, Object object) {
        boolean lenient = jsonOutputWriter.lenient;
        jsonOutputWriter.lenient = true;
        try {
            this.delegate.toJson(jsonOutputWriter, object);
            return;
        }
        finally {
            jsonOutputWriter.lenient = lenient;
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".lenient()";
    }
}
