package app.core;

/** An auth token with when it was made and how long it lives ({@link ExpiryChecker#isExpired}). */
public interface TokenRecord {
    String getToken();

    long getCreationTimeSeconds();

    long getExpiresInSeconds();
}
