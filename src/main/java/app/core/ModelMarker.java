/*
 * Empty marker interface whose type argument must extend Model.
 */
package app.core;

public interface ModelMarker<T extends Model> {}
