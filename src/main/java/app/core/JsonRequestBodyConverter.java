package app.core;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object obj) {
        Buffer3 buffer = new Buffer3();
        // The whole value is serialized into memory first. The body then wraps those bytes with
        // the JSON UTF-8 media type.
        adapter.toJson(new BufferJsonWriter(buffer), (T) obj);
        MediaType mediaType = MEDIA_TYPE;
        Buffer2 content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return new BufferRequestBody(content, mediaType);
    }
}
