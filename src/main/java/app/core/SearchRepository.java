package app.core;

/**
 * The repository behind product search, handed to the search screen through a ValueHolder.
 */
public interface SearchRepository {
}
