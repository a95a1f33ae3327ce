package o;

/**
 * Declares no members; implementing it only adds a type.
 */
public interface ScopeMarker {
}
