/*
 * Turns share Open Graph objects and actions into CartJsonParser maps by running each value
 * through convertValue, which recurses into nested objects and lists. Every method first asks
 * ErrorTracker whether this class is disabled and returns null if so. Each also wraps its work in
 * a catch-all that reports the Throwable to ErrorTracker and returns null. Callers therefore see
 * null both when the class is disabled and when conversion fails.
 */
package app.core;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;

import java.util.List;

public final class OpenGraphConverter {

    public interface Converter {
    }

    public static CartJsonParser convertOpenGraphObject(ShareOpenGraphObject shareOpenGraphObject, Converter converter) {
        if (ErrorTracker.isDisabled(OpenGraphConverter.class)) {
            return null;
        }
        try {
            CartJsonParser json = new CartJsonParser();
            // Copies every entry. A value that fails to convert is stored as null
            // rather than aborting the object.
            for (String key : shareOpenGraphObject.keySet()) {
                json.put(key, convertValue(shareOpenGraphObject.get(key), converter));
            }
            return json;
        } catch (Throwable throwable) {
            ErrorTracker.handleThrowable(throwable, OpenGraphConverter.class);
            return null;
        }
    }

    /**
     * Scalars of the six listed types pass through unchanged, and a Java null becomes the
     * CartJsonParser.NULL sentinel. Any other unsupported type, such as a Short, reaches the throw
     * at the end and is turned into null by the outer catch. For example, the list ["a", 2, null]
     * becomes an array holding "a", 2 and NULL.
     */
    public static Object convertValue(Object value, Converter converter) {
        JsonArrayWrapper jsonArrayWrapper = null;
        if (ErrorTracker.isDisabled(OpenGraphConverter.class)) {
            return null;
        }
        try {
            if (value == null) {
                return CartJsonParser.NULL;
            }
            if ((value instanceof String) || (value instanceof Boolean) || (value instanceof Double) || (value instanceof Float) || (value instanceof Integer) || (value instanceof Long)) {
                return value;
            }
            if (value instanceof SharePhoto) {
                // A photo needs a converter. The converter is cast to ShareConverter, so one of
                // another type raises ClassCastException, which the outer catch turns into a null
                // result.
                if (converter != null) {
                    return ((ShareConverter) converter).convertPhoto((SharePhoto) value);
                }
                return null;
            } else if (value instanceof ShareOpenGraphObject) {
                return convertOpenGraphObject((ShareOpenGraphObject) value, converter);
            } else {
                if (value instanceof List) {
                    List list = (List) value;
                    // The list branch repeats the disabled check and has its own catch. A failure
                    // while building the array leaves jsonArrayWrapper null, so the whole list
                    // converts to null. A failing element alone only becomes a null entry, because
                    // its own call catches.
                    if (!ErrorTracker.isDisabled(OpenGraphConverter.class)) {
                        try {
                            JsonArrayWrapper array = new JsonArrayWrapper();
                            for (Object item : list) {
                                array.add(convertValue(item, converter));
                            }
                            jsonArrayWrapper = array;
                        } catch (Throwable throwable) {
                            ErrorTracker.handleThrowable(throwable, OpenGraphConverter.class);
                        }
                    }
                    return jsonArrayWrapper;
                }
                throw new IllegalArgumentException("Invalid object found for JSON serialization: " + value.toString());
            }
        } catch (Throwable throwable) {
            ErrorTracker.handleThrowable(throwable, OpenGraphConverter.class);
            return null;
        }
    }

    /**
     * Same per-key copy as convertOpenGraphObject, applied to an action's entries.
     */
    public static CartJsonParser convertAction(ShareOpenGraphAction shareOpenGraphAction, Converter converter) {
        if (ErrorTracker.isDisabled(OpenGraphConverter.class)) {
            return null;
        }
        try {
            CartJsonParser json = new CartJsonParser();
            for (String key : shareOpenGraphAction.keySet()) {
                json.put(key, convertValue(shareOpenGraphAction.get(key), converter));
            }
            return json;
        } catch (Throwable throwable) {
            ErrorTracker.handleThrowable(throwable, OpenGraphConverter.class);
            return null;
        }
    }
}
