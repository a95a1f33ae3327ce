/*
 * Base Moshi adapter for collections, which writes and reads them as JSON arrays and delegates
 * each element to an element adapter. FACTORY serves unannotated List and Collection types with
 * ListJsonAdapter and Set types with SetJsonAdapter. It takes the element adapter from the
 * registry and wraps the result with nullSafe. Subclasses supply the empty collection through
 * newCollection.
 */
package app.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CollectionCodec<C extends Collection<T>, T>
    extends JsonAdapter<C> {

  public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi registry) {
      Class<?> rawType = Types.getRawType(type);
      // Any qualifier annotation makes the factory decline by returning null, leaving the type to
      // other factories.
      if (!annotations.isEmpty()) {
        return null;
      } else if (rawType != List.class && rawType != Collection.class) {
        if (rawType == Set.class) {
          // Resolves the element type against Collection, so Set<String> yields String.
          Type elementType = Types.collectionElementType(type, Collection.class);
          JsonAdapter elementAdapter = registry.adapter(elementType);
          return (new SetJsonAdapter(elementAdapter)).nullSafe();
        } else {
          return null;
        }
      } else {
        Type elementType = Types.collectionElementType(type, Collection.class);
        JsonAdapter elementAdapter = registry.adapter(elementType);
        return (new ListJsonAdapter(elementAdapter)).nullSafe();
      }
    }
  };
  public final JsonAdapter<T> elementAdapter;

  public CollectionCodec(JsonAdapter<T> elementAdapter) {
    this.elementAdapter = elementAdapter;
  }

  public abstract C newCollection();

  @Override
  public void toJson(JsonWriter writer, C value) throws IOException {
    writer.beginArray();
    Iterator<T> iterator = value.iterator();

    while (iterator.hasNext()) {
      T element = iterator.next();
      this.elementAdapter.toJson(writer, element);
    }

    writer.endArray();
  }

  @Override
  public C fromJson(JsonReader reader) throws IOException {
    // A fresh collection is created per call, and each decoded element goes through its add, so
    // duplicate handling follows the subclass's collection.
    C result = this.newCollection();
    reader.beginArray();

    while (reader.hasNext()) {
      result.add(this.elementAdapter.fromJson(reader));
    }

    reader.endArray();
    return result;
  }

  @Override
  public String toString() {
    return this.elementAdapter + ".collection()";
  }
}
