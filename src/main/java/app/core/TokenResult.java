package app.core;

/** An installation's auth token with the times it was made and runs out (TokenResultImpl holds one). */
public abstract class TokenResult {
    public abstract String token();

    public abstract long tokenExpirationTimestamp();

    public abstract long tokenCreationTimestamp();
}
