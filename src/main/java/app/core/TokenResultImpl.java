/*
 * Immutable value object for a token and its expiration and creation timestamps, equal to any
 * TokenResult that reports the same three values. hashCode and toString are derived from the same
 * fields, so equal results hash alike; toString labels itself InstallationTokenResult.
 */
package app.core;

public final class TokenResultImpl extends TokenResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public TokenResultImpl(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp, TokenResultImplBuilder builder) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public long tokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public long tokenCreationTimestamp() {
        return tokenCreationTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenResult) {
            TokenResult that = (TokenResult) o;
            // token is dereferenced here and in hashCode, so it must be non-null for either to
            // work.
            return (this.token.equals(that.token()))
                    && (this.tokenExpirationTimestamp == that.tokenExpirationTimestamp())
                    && (this.tokenCreationTimestamp == that.tokenCreationTimestamp());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        // XORs the high word into the low one, and the compound assignment keeps only the low 32
        // bits: 0x100000002 becomes 0x100000003, contributing 3 to h.
        h ^= (tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp;
        h *= 1000003;
        h ^= (tokenCreationTimestamp >>> 32) ^ tokenCreationTimestamp;
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallationTokenResult{");
        sb.append("token=").append(token);
        sb.append(", tokenExpirationTimestamp=").append(tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=").append(tokenCreationTimestamp);
        sb.append("}");
        return sb.toString();
    }
}
