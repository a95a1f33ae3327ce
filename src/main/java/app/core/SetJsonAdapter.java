package app.core;

import com.squareup.moshi.JsonAdapter;
import java.util.LinkedHashSet;
import java.util.Set;

/** Reads a JSON array into a new LinkedHashSet, keeping its order (CollectionCodec's adapter for Set types). */
public final class SetJsonAdapter<T> extends CollectionCodec<Set<T>, T> {
  public SetJsonAdapter(JsonAdapter<T> elementAdapter) {
    super(elementAdapter);
  }

  @Override
  public Set<T> newCollection() {
    return new LinkedHashSet<>();
  }
}
