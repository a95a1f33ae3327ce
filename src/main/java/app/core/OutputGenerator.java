package app.core;

/** Where an ObjectSerializer writes its output. */
public interface OutputGenerator {
}
