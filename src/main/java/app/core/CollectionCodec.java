package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CollectionCodec<C extends Collection<T>, T>
    extends JsonCodec<C> {

  public static final JsonCodec.Factory FACTORY = new JsonCodec.Factory() {
    @Override
    public JsonCodec<?> create(Type type, Set<? extends Annotation> annotations, CodecRegistry registry) {
      Class<?> rawType = TypeUtils.getRawType(type);
      // Annotated types are declined by returning null, leaving them to other factories.
      if (!annotations.isEmpty()) {
        return null;
      } else if (rawType != List.class && rawType != Collection.class) {
        if (rawType == Set.class) {
          Type elementType = TypeUtils.collectionElementType(type, Collection.class);
          JsonCodec elementAdapter = registry.codecFor(elementType);
          // toJson calls value.iterator() without a null check, so null values rely on the
          // nullSafe wrapper.
          return (new SetJsonAdapter(elementAdapter)).nullSafe();
        } else {
          return null;
        }
      } else {
        Type elementType = TypeUtils.collectionElementType(type, Collection.class);
        JsonCodec elementAdapter = registry.codecFor(elementType);
        return (new ListJsonAdapter(elementAdapter)).nullSafe();
      }
    }
  };
  public final JsonCodec<T> elementAdapter;

  public CollectionCodec(JsonCodec<T> elementAdapter) {
    this.elementAdapter = elementAdapter;
  }

  /**
   * Must return a fresh, empty, mutable collection on each call, because fromJson adds elements to
   * it.
   */
  public abstract C newCollection();

  @Override
  public void toJson(JsonOutputWriter writer, C value) {
    writer.beginArray();
    Iterator<T> iterator = value.iterator();

    while (iterator.hasNext()) {
      T element = iterator.next();
      this.elementAdapter.toJson(writer, element);
    }

    writer.endArray();
  }

  @Override
  public C fromJson(JsonInputReader reader) {
    C result = this.newCollection();
    reader.beginArray();

    while (reader.hasNext()) {
      // Elements are added in array order. An empty array yields an empty collection, never null.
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
