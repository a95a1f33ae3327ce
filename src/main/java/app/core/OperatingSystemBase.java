package app.core;

/**
 * The crash report's model as its value classes extend it; holds the report's custom attribute (CustomAttribute
 * is its value class).
 */
public abstract class OperatingSystemBase {
    /** A custom key and value recorded with a crash report. */
    public abstract static class Attribute {
        public abstract String key();

        public abstract String value();
    }
}
