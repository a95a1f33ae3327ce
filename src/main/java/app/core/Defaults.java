package app.core;

import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

/** JSON writing defaults: the separator written between root-level values (a space). */
public final class Defaults {
    private Defaults() {
    }

    public static final SerializableString DEFAULT_ROOT_SEPARATOR = DefaultPrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR;
}
