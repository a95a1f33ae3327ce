package app.core;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;

/** A field's protobuf tag and integer encoding, as the served @Protobuf annotation (whose own implementation firebase keeps private). */
public class EncodingAnnotation implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public EncodingAnnotation(int tag, EncodingConfig.Option option) {
        this(tag, option.name());
    }

    /** For the same annotation under the other names (and encoding enums) the encoders use. */
    protected EncodingAnnotation(int tag, String encoding) {
        this.tag = tag;
        this.intEncoding = Protobuf.IntEncoding.valueOf(encoding);
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Protobuf && ((Protobuf) o).tag() == tag && ((Protobuf) o).intEncoding() == intEncoding;
    }

    @Override
    public int hashCode() {
        return (14552422 ^ tag) + (2041407134 ^ intEncoding.hashCode());
    }
}
