package app.core;

/** The converter StandardConverterList puts between its two kinded ones. */
public class DefaultConverter {
}
