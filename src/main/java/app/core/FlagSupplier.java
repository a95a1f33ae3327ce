package app.core;

/**
 * Supplies the current value of a flag. Its implementers name the supplying call differently (the
 * forms below); each answers under its own form, and the other forms answer null.
 */
public interface FlagSupplier {
    default Object get() {
        return null;
    }

    default Object getValue() {
        return null;
    }

    default Object getFlagValue() {
        return null;
    }

    default Object value() {
        return null;
    }

    default Object getSdkLevel() {
        return null;
    }

    default Object current() {
        return null;
    }

    default Object getDefaultValue() {
        return null;
    }
}
