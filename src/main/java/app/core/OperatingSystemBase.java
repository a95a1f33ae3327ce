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

    /** A crash report, as far as its events' traces go. */
    public abstract static class Report {
        public abstract static class Event {
            public abstract static class Details {
                public abstract static class Trace {
                    /** The signal that ended the process: its name, code and fault address ({@code o.SignalEntry}). */
                    public abstract static class Signal {
                        public abstract String getName();

                        public abstract String getCode();

                        public abstract long getAddress();
                    }
                }
            }
        }
    }
}
