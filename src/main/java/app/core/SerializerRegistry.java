package app.core;

/** The value writers' shared settings; DEFAULT_OPTIONS is the set they start from (BooleanWriter reads it). */
public final class SerializerRegistry {
    public static final Options DEFAULT_OPTIONS = new Options();

    /** The settings a writer runs with. */
    public static final class Options {
    }
}
