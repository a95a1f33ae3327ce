package app.core;

/**
 * Interface for objects that supply a label as a String through getLabel.
 */
public interface LabelProvider {
    String getLabel();
}
