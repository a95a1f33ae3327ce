package app.core;

/** The helper a provider hands on with a context into a {@link ServiceContext}. */
public interface ContextHelper {
}
