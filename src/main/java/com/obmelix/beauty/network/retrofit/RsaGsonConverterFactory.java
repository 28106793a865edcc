/*
 * Connects one Gson instance to Retrofit in both directions. Replies are parsed by
 * RsaGsonResponseBodyConverter with a Gson adapter for the declared type. Request bodies go to a
 * stock GsonConverterFactory built on that same Gson. The constructor is private, so create() is
 * the way to build it.
 */
package com.obmelix.beauty.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converter of the app: each reply is read by RsaGsonResponseBodyConverter, request bodies
 * are written as Gson writes them.
 */
public class RsaGsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    public static RsaGsonConverterFactory create() {
        return new RsaGsonConverterFactory(new Gson());
    }

    private RsaGsonConverterFactory(Gson gson) {
        this.gson = gson;
        // Built on the shared gson so that requests are written with the same settings that
        // replies are read with.
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved once, when Retrofit asks for this converter, not again on each
        // reply.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RsaGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
