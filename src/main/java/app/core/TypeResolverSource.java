package app.core;

/** Maps abstract types to concrete ones; TypeArrayHolder lists them (none by default). */
public interface TypeResolverSource {
}
