package app.core;

import java.io.IOException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Retrofit;

/**
 * Single-method conversion from a value of type F into T.
 */
public interface Converter<F, T> {

    T convert(F value) throws IOException;

    /**
     * Creates converters based on a type and target usage.
     */
    public abstract static class Factory {

        /**
         * Returns a converter from a response body to {type}, or null if {type}
         * cannot be handled by this factory.
         */
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                Annotation[] annotations,
                                                                Retrofit retrofit) {
            // By default every type is declined, so subclasses override only the directions they
            // support.
            return null;
        }

        /**
         * Returns a converter from {type} to a request body, or null if {type}
         * cannot be handled by this factory.
         */
        public Converter<?, BinaryRequestBody> requestBodyConverter(Type type,
                                                                Annotation[] parameterAnnotations,
                                                                Annotation[] methodAnnotations,
                                                                Retrofit retrofit) {
            // Same default for request bodies: null tells the caller this factory cannot handle
            // the type.
            return null;
        }

    }
}
