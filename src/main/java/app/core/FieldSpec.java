package app.core;

/** The field names a parser looks for, in the order it numbers them. */
public final class FieldSpec {
    private FieldSpec() {}

    /** A set of field names; a name's index is its position. */
    public static class Options {
        public final String[] strings;

        Options(String[] strings) {
            this.strings = strings;
        }

        public static Options of(String... strings) {
            return new Options(strings.clone());
        }

        /** The index of the name, or -1 when it isn't one of them. */
        public int indexOf(String name) {
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].equals(name)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** The names of one kind of shape's fields. */
    public static final class Names extends Options {
        Names(String[] strings) {
            super(strings);
        }

        public static Names of(String... strings) {
            return new Names(strings.clone());
        }
    }
}
