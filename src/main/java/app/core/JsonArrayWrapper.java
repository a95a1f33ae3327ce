package app.core;

import org.json.JSONArray;
import org.json.JSONException;

/** org.json's array with the readers and writer the SDK helpers call. */
public class JsonArrayWrapper extends JSONArray {

    public JsonArrayWrapper() {
        super();
    }

    public JsonArrayWrapper(String json) throws JSONException {
        super(json);
    }

    public int getSize() {
        return length();
    }

    /** The object at index, or null when there is none. */
    public CartJsonParser getObject(int index) {
        return CartJsonParser.of(optJSONObject(index));
    }

    public JsonArrayWrapper add(Object value) {
        put(value);
        return this;
    }

    static JsonArrayWrapper of(JSONArray array) {
        if (array == null || array instanceof JsonArrayWrapper) {
            return (JsonArrayWrapper) array;
        }
        try {
            return new JsonArrayWrapper(array.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
