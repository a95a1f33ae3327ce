package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object the SDK helpers read and build (settings, event rules, share payloads): org.json's
 * object with lenient readers that hand nested arrays and objects back as JsonArrayWrapper and
 * CartJsonParser.
 */
public class CartJsonParser extends JSONObject {

    public CartJsonParser() {
        super();
    }

    public CartJsonParser(String json) throws JSONException {
        super(json);
    }

    /** The array under name, or null when there is none. */
    public JsonArrayWrapper getArray(String name) {
        return JsonArrayWrapper.of(optJSONArray(name));
    }

    /** The int under name, or fallback when there is none. */
    public int getInt(String name, int fallback) {
        return optInt(name, fallback);
    }

    static CartJsonParser of(JSONObject object) {
        if (object == null || object instanceof CartJsonParser) {
            return (CartJsonParser) object;
        }
        try {
            return new CartJsonParser(object.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
