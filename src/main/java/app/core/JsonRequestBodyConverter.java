/*
 * Turns a value into a JSON HTTP request body: the Moshi adapter writes it into an in-memory okio
 * Buffer, and those bytes become a BufferRequestBody tagged as UTF-8 application/json.
 */
package app.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import okio.Buffer;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        adapter.toJson(JsonWriter.of(buffer), (T) obj);
        MediaType mediaType = MEDIA_TYPE;
        // Reading the ByteString drains the buffer, so each call builds and discards its own
        // Buffer.
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return new BufferRequestBody(content, mediaType);
    }
}
