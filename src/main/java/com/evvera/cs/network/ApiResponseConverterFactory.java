package com.evvera.cs.network;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.model.ApiResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion for the API: an {@link ApiResponse} envelope whose code is not "000000" becomes
 * an {@link ApiException} with the server's code and message (and the whole answer), so it reaches
 * the caller's error path.
 */
public final class ApiResponseConverterFactory extends Converter.Factory {

    private final GsonConverterFactory gsonFactory;

    private ApiResponseConverterFactory(Gson gson) {
        this.gsonFactory = GsonConverterFactory.create(gson);
    }

    public static ApiResponseConverterFactory create(Gson gson) {
        return new ApiResponseConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = gsonFactory.responseBodyConverter(type, annotations, retrofit);
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (raw != ApiResponse.class) {
            return delegate;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // The text is read once, kept for the exception and parsed from a copy.
                String text = body.string();
                ApiResponse<?> response = (ApiResponse<?>) delegate.convert(
                        ResponseBody.create(body.contentType(), text));
                if (response == null || !response.isSuccess()) {
                    throw new ApiException(response == null ? null : response.code,
                            response == null ? "数据解析错误" : response.message, text);
                }
                return response;
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
