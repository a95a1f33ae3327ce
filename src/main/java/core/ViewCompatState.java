package core;

/** The animation state kept for a view ({@link ViewCompat#sViewPropertyAnimatorMap}). */
public final class ViewCompatState {
}
