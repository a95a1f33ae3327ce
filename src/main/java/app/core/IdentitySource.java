package app.core;

/**
 * Supplies the seed a UniqueIdGenerator mixes into each id (the installation's identifier).
 */
public interface IdentitySource {
    String getSeed();
}
