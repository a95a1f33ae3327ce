package app.core;

import com.squareup.moshi.JsonAdapter;
import java.util.ArrayList;
import java.util.Collection;

/** Reads a JSON array into a new ArrayList (CollectionCodec's adapter for List and Collection types). */
public final class ListJsonAdapter<T> extends CollectionCodec<Collection<T>, T> {
  public ListJsonAdapter(JsonAdapter<T> elementAdapter) {
    super(elementAdapter);
  }

  @Override
  public Collection<T> newCollection() {
    return new ArrayList<>();
  }
}
