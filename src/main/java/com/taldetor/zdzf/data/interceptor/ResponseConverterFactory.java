/*
 * Gives Retrofit Gson-based converters in both directions. responseBodyConverter builds a
 * converter that reads the whole body through the TypeAdapter of the declared return type.
 * requestBodyConverter builds one that writes a parameter as UTF-8 JSON bytes. Both fetch their
 * adapter from the one shared Gson instance, once per type that Retrofit asks about. Neither
 * method ever returns null, so this factory takes every type, and any converter factory added
 * after it is never consulted.
 */
package com.taldetor.zdzf.data.interceptor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The converter RetrofitFactory installs: reads the server's JSON reply into the type a service
 * method declares (an ApiResult, ApiResultData or a plain model) with Gson, and writes @Body
 * parameters as JSON. The reply's status is not judged here; DataRepository does that.
 */
public class ResponseConverterFactory extends Converter.Factory {

    /**
     * The content type of every request body this factory writes; its charset matches the bytes
     * produced in JsonRequestBodyConverter.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Shared by all converters this factory creates, so any custom settings on it apply to both
     * reading and writing.
     */
    private final Gson gson;

    public static ResponseConverterFactory create() {
        return create(new Gson());
    }

    public static ResponseConverterFactory create(Gson gson) {
        // Fails while the factory is built rather than on the first request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new ResponseConverterFactory(gson);
    }

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit calls this once per service method return type; the adapter lookup happens
        // here, not on every response.
        return new JsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }

    /** Parses the whole reply text with the adapter of the declared type. */
    static final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // Reads one JSON value from the character stream; a body that does not match the
                // type makes the adapter throw, and the failure travels to the request's error
                // path.
                return adapter.read(gson.newJsonReader(value.charStream()));
            } finally {
                // Closes the body whether parsing succeeds or throws, so the connection is always
                // released.
                value.close();
            }
        }
    }

    /** Writes a @Body parameter as a JSON request body. */
    static final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final TypeAdapter<T> adapter;

        JsonRequestBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            // Serializes to a String first and then encodes it as UTF-8, the charset that
            // MEDIA_TYPE declares.
            return RequestBody.create(MEDIA_TYPE, adapter.toJson(value).getBytes(UTF_8));
        }
    }
}
