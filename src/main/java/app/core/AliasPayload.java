/*
 * Tracking payload for an alias call; it starts with every base value null and false, and prints
 * its user id and previousId parameter.
 */
package app.core;

public class AliasPayload extends TrackingPayload {
    @Override
    public String toString() {
        return "AliasPayload{" +
                "userId=\"" + userId() + "," +
                "previousId=\"" + getParam("previousId") + "\"" +
                "}";
    }

    protected AliasPayload() {
        super(null, null, null, null, null, null, null, false);
    }
}
