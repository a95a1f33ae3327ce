/*
 * ValueMapper from T to JsonSink that declares no members of its own.
 */
package app.core;

public interface ResultTransformer<T> extends ValueMapper<T, JsonSink> {
}
