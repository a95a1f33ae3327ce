/*
 * Moshi adapter that reads and writes Java arrays as JSON arrays, passing each element to the
 * adapter Moshi provides for the component type. The factory accepts only array types with no
 * qualifier annotations and wraps the result with nullSafe, so a JSON null becomes a null array
 * and back.
 */
package app.core;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class ArrayJsonAdapter
extends JsonAdapter<Object> {
    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory(){

        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi moshi) {
            Type componentType;
            if (type instanceof GenericArrayType) {
                componentType = ((GenericArrayType)type).getGenericComponentType();
            } else if (type instanceof Class) {
                componentType = ((Class)type).getComponentType();
            } else {
                componentType = null;
            }
            // Returning null tells Moshi this factory does not handle the type; getComponentType
            // is null for any non-array class, such as String.
            if (componentType == null) return null;
            // Types that carry qualifier annotations are left to other factories.
            if (!set.isEmpty()) return null;
            // The raw class is what Array.newInstance needs, so for a List<String>[] it is List.
            Class rawType = Types.getRawType(componentType);
            JsonAdapter adapter = moshi.adapter(componentType);
            return new ArrayJsonAdapter(rawType, adapter).nullSafe();
        }
    };
    public final JsonAdapter<Object> elementAdapter;
    public final Class<?> componentType;

    public ArrayJsonAdapter(Class<?> class_, JsonAdapter<Object> jsonAdapter) {
        this.componentType = class_;
        this.elementAdapter = jsonAdapter;
    }

    @Override
    public Object fromJson(JsonReader jsonInputReader) throws IOException {
        // Elements are buffered because the array length is unknown until endArray is reached.
        ArrayList arrayList = new ArrayList();
        jsonInputReader.beginArray();
        while (jsonInputReader.hasNext()) {
            arrayList.add(this.elementAdapter.fromJson(jsonInputReader));
        }
        jsonInputReader.endArray();
        // Array.set unboxes into primitive arrays, so [1,2] read for int[] yields a two-slot int
        // array.
        Object object = Array.newInstance(this.componentType, arrayList.size());
        for (int i = 0; i < arrayList.size(); ++i) {
            Array.set(object, i, arrayList.get(i));
        }
        return object;
    }

    @Override
    public void toJson(JsonWriter jsonOutputWriter, Object object) throws IOException {
        jsonOutputWriter.beginArray();
        int n = Array.getLength(object);
        for (int i = 0; i < n; ++i) {
            this.elementAdapter.toJson(jsonOutputWriter, Array.get(object, i));
        }
        jsonOutputWriter.endArray();
    }

    @Override
    public String toString() {
        return this.elementAdapter + ".array()";
    }

}
