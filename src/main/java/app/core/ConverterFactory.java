/*
 * Connects JSON:API serialization to Retrofit through a ResourceConverter. For a body type
 * registered with that converter, it returns a converter from the jsonapi library. For any other
 * type it returns null, which makes Retrofit try the next converter factory. Responses get either
 * the document or the plain converter, and both are told whether the type is a collection;
 * requests share a single converter that takes no type.
 */
package app.core;
import com.github.jasminb.jsonapi.ResourceConverter;
import com.github.jasminb.jsonapi.retrofit.JSONAPIDocumentResponseBodyConverter;
import com.github.jasminb.jsonapi.retrofit.JSONAPIRequestBodyConverter;
import com.github.jasminb.jsonapi.retrofit.JSONAPIResponseBodyConverter;
import com.github.jasminb.jsonapi.retrofit.RetrofitType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class ConverterFactory extends Converter.Factory {
    /**
     * Reads response bodies. The constructor sets it to the same instance as requestMapper, but
     * the two public fields can be replaced separately.
     */
    public ResourceConverter mapper;
    public ResourceConverter requestMapper;

    public ConverterFactory(ResourceConverter mapper) {
        this.mapper = mapper;
        this.requestMapper = mapper;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        RetrofitType typeInfo = new RetrofitType(type);
        // The type must both parse as a valid Retrofit type and be registered with the mapper. If
        // either check fails, the null below lets Retrofit fall through to other factories.
        if (typeInfo.isValid() && this.mapper.isRegisteredType(typeInfo.getType())) {
            // JSONAPIDocument types get the document variant of the body converter.
            if (typeInfo.isJSONAPIDocumentType()) {
                return new JSONAPIDocumentResponseBodyConverter<>(this.mapper, typeInfo.getType(), typeInfo.isCollection());
            }
            return new JSONAPIResponseBodyConverter(this.mapper, typeInfo.getType(), typeInfo.isCollection());
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        RetrofitType typeInfo = new RetrofitType(type);
        if (typeInfo.isValid() && this.requestMapper.isRegisteredType(typeInfo.getType())) {
            // No type information is passed, because the request converter serializes whatever
            // object Retrofit hands it using requestMapper.
            return new JSONAPIRequestBodyConverter(this.requestMapper);
        }
        return null;
    }
}
