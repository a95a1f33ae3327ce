/*
 * Parses one value of type V from the token reader, given a scale factor.
 */
package app.core;

public interface JsonValueReader<V> {
  V parse(JsonTokenReader reader, float scale) throws JsonReadException;
}
