/*
 * Collects a token and its two times through chained setters; build then hands them, with the
 * builder itself, to a TokenResultImpl returned as a TokenResult.
 */
package app.core;

/** Builds a TokenResultImpl from its token and its expiration and creation times. */
public final class TokenResultImplBuilder {
    private String token;
    private long tokenExpirationTimestamp;
    private long tokenCreationTimestamp;

    public TokenResultImplBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public TokenResultImplBuilder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        return this;
    }

    public TokenResultImplBuilder setTokenCreationTimestamp(long tokenCreationTimestamp) {
        this.tokenCreationTimestamp = tokenCreationTimestamp;
        return this;
    }

    /**
     * Only the token is required: a time that was never set stays 0, so setToken alone builds a
     * result whose expiration and creation times are both 0.
     */
    public TokenResult build() {
        if (token == null) {
            throw new IllegalStateException("Missing required properties: token");
        }
        return new TokenResultImpl(token, tokenExpirationTimestamp, tokenCreationTimestamp, this);
    }
}
