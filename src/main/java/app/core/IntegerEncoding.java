/*
 * Annotation type that nests an enum of three integer encoding choices.
 */
package app.core;

public @interface IntegerEncoding {
  enum Encoding {
    DEFAULT,
    SIGNED,
    FIXED
  }
}
