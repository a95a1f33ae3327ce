package app.core;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Handles only types whose raw type has a converter registered in the mapper config. Returning
 * null lets Retrofit try its next factory.
 */
public class ConverterFactory extends Converter.Factory {
    public TypeMapper mapper;
    public TypeMapper requestMapper;

    public ConverterFactory(TypeMapper mapper) {
        this.mapper = mapper;
        // requestMapper starts out as mapper. Request checks read only requestMapper, so replacing
        // it affects request conversion alone.
        this.requestMapper = mapper;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeInfo typeInfo = new TypeInfo(type);
        if (typeInfo.isSupported && this.mapper.config.converters.containsKey(typeInfo.rawType)) {
            // Optional types get the nullable variant of the body converter.
            if (typeInfo.isOptional) {
                return new NullableBodyConverter<>(this.mapper, typeInfo.rawType, typeInfo.elementType);
            }
            return new BodyConverter(this.mapper, typeInfo.rawType, typeInfo.elementType);
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        TypeInfo typeInfo = new TypeInfo(type);
        if (typeInfo.isSupported && this.requestMapper.config.converters.containsKey(typeInfo.rawType)) {
            return new RequestBodyConverter(this.requestMapper);
        }
        return null;
    }
}
