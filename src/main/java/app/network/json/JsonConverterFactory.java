/*
 * Gives Retrofit Gson-based converters: request bodies are serialized by JsonRequestBodyConverter,
 * and response bodies are handed to a converter built from the same Gson instance. For each call,
 * the adapter is looked up by the declared Java type, so one factory serves every endpoint.
 */
package app.network.json;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {

    public final Gson mGson;

    public JsonConverterFactory(Gson gson) {
        // A null Gson is rejected at construction, so the converter methods can use mGson without
        // checks.
        if (gson != null) {
            this.mGson = gson;
        } else {
            throw new NullPointerException("gson == null");
        }
    }

    @Override
    public final Converter requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The annotations are ignored; only the parameter's type decides which adapter writes the
        // body.
        TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter(mGson, (TypeAdapter)adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type,
            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        // Response conversion gets the same Gson and the adapter looked up for the return type.
        return new i1_2(mGson, 1, adapter);
    }
}
