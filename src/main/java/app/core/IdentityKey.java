/*
 * Map key that pairs an object, compared by reference, with an int id.
 */
package app.core;

public final class IdentityKey {
    public final Object identity;
    public final int id;

    public IdentityKey(Object identity, int id) {
        this.identity = identity;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) other;
        return this.identity == identityKey.identity && this.id == identityKey.id;
    }

    @Override
    public final int hashCode() {
        // The hash uses identityHashCode so it agrees with the == test in equals; the multiply may
        // overflow and wrap, which still gives equal keys equal hashes.
        return (System.identityHashCode(this.identity) * 65535) + this.id;
    }
}
